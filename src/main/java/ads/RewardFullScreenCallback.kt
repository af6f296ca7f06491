package ads

import app.BaseAdApplication
import app.util.ContextHolder
import app.util.Logger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/** Full screen content callback for rewarded ads. */
internal class RewardFullScreenCallback(private val manager: RewardAdManager) :
    FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        Logger.logVerboseSafe("admob AD R onAdClicked()")
        BaseAdApplication.getInstance().logAdRewardClick()
    }

    override fun onAdDismissedFullScreenContent() {
        Logger.logVerboseSafe("admob AD R onAdDismissedFullScreenContent()")
        // Set the ad reference to null so you don't show the ad a second time.
        manager.rewardedAd = null
        // Cleared on both dismissal and show failure so another show can start.
        manager.isShowingAd = false
        BaseAdApplication.getInstance().logAdRewardDismiss()
        // Reload with the holder's context, since this callback keeps no activity.
        manager.loadAD(ContextHolder.getContext())
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Logger.logWarning("admob AD R onAdFailedToShowFullScreenContent()")
        // Set the ad reference to null so you don't show the ad a second time.
        manager.rewardedAd = null
        manager.isShowingAd = false
        BaseAdApplication.getInstance().logAdRewardShowFailed()
        manager.loadAD(ContextHolder.getContext())
    }

    override fun onAdShowedFullScreenContent() {
        Logger.logVerboseSafe("admob AD R onAdShowedFullScreenContent()")
    }
}
