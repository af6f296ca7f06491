/*
 * Holds at most one rewarded interstitial ad and acts as its own load callback. loadAD requests an
 * ad unless a request is running, an ad is held, or BaseAdApplication reports its load limit. On
 * load, the ad is stored and RewardFullScreenCallback is attached; that callback clears rewardedAd
 * and isShowingAd when the ad closes or fails, then reloads. showAD shows the held ad while no
 * other is on screen.
 */
package ads

import android.app.Activity
import android.content.Context
import app.BaseAdApplication
import app.util.Logger
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

/** Loads and shows rewarded interstitial ads. */
class RewardAdManager(private val admobRewardedAdId: String) :
    RewardedInterstitialAdLoadCallback() {
    private var isLoadingAd = false

    @JvmField
    var isShowingAd = false

    /** The reward ad. */
    @JvmField
    var rewardedAd: RewardedInterstitialAd? = null
    /**
     * There is no age check here, so any held ad counts as available however long ago it loaded.
     */
    fun isAdAvailable(): Boolean {
        return rewardedAd != null
    }

    fun loadAD(context: Context?) {
        // No second request while one runs, an ad is held, or the daily caps are reached.
        if (context == null || isLoadingAd || isAdAvailable() || BaseAdApplication.getInstance().isLimitLoadOfADR) return
        isLoadingAd = true
        BaseAdApplication.getInstance().logAdRewardLoad()
        RewardedInterstitialAd.load(context, admobRewardedAdId, AdRequest.Builder().build(), this)
    }

    /**
     * Called when the reward interstitial ad has loaded.
     *
     * @param ad RewardedInterstitialAd
     */
    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        Logger.logVerboseSafe("admob reward onAdLoaded()")
        rewardedAd = ad
        isLoadingAd = false
        val app = BaseAdApplication.getInstance()
        ad.setOnPaidEventListener { adValue ->
            app.logAdRewardShowComplete(adValue)
            app.logAdmobTaiJi(adValue)
        }
        // Each loaded ad gets a fresh callback bound to this manager, so dismissal or a show
        // failure resets the manager's state and starts the next load.
        ad.fullScreenContentCallback = RewardFullScreenCallback(this)
        app.logAdRewardLoadSuccess()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        Logger.logWarning("admob AD R onAdFailedToLoad()")
        rewardedAd = null
        isLoadingAd = false
        BaseAdApplication.getInstance().logAdRewardLoadFail(error)
    }

    /**
     * Show the ad if one isn't already showing.
     *
     * @param activity activity
     * @param listener OnUserEarnedRewardListener
     */
    fun showAD(activity: Activity?, listener: OnUserEarnedRewardListener?) {
        val ad = rewardedAd
        // A missing activity or listener, no held ad, or an ad already on screen turns this into a
        // silent no-op, and the caller gets no callback.
        if (activity == null || listener == null || ad == null || isShowingAd) return
        isShowingAd = true
        BaseAdApplication.getInstance().logAdRewardShowStart()
        ad.show(activity, listener)
    }

    fun maybeNeedLoadAD() {
        Logger.logDebug("admob reward AD maybeNeedLoadAD()")
        loadAD(BaseAdApplication.getInstance())
    }
}
