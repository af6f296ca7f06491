package ads

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleObserver
import app.BaseAdApplication
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/** Loads and shows app open ads. */
class AppOpenAdManager(context: Context, private var admobOpenAdId: String) : LifecycleObserver {
    /**
     * Cleared by the full-screen callback after dismissal or a show failure, which makes
     * isAdAvailable false.
     */
    internal var appOpenAd: AppOpenAd? = null
    internal var isLoadingAd = false
    /**
     * Reset to false by the full-screen callback on both dismissal and show failure.
     */
    var isShowingAd = false

    /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
    internal var loadTime: Long = 0

    /** Request an ad. */
    fun loadAd(context: Context) {
        // No second request while one runs, a fresh ad is held, or the daily caps are reached.
        if (isLoadingAd || isAdAvailable() || BaseAdApplication.getInstance().isLimitLoadOfADK) return
        isLoadingAd = true
        BaseAdApplication.getInstance().logAdOpenLoad()
        AppOpenAd.load(context, admobOpenAdId, AdRequest.Builder().build(), AppOpenLoadCallback(this))
    }

    /** Check if ad exists and can be shown. */
    private fun isAdAvailable(): Boolean {
        // An ad counts as usable only while loaded and younger than four hours.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    /** Check if ad was loaded less than n hours ago. */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // With loadTime still 0, the difference is the whole epoch time, so the check fails.
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // Four hours is 4 * 3,600,000 = 14,400,000 ms.
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /** Shows the ad if one isn't already showing. */
    fun showAdIfAvailable(activity: Activity) {
        showAdIfAvailable(activity, NoOpShowAdCompleteListener())
    }

    /**
     * Shows the ad if one isn't already showing.
     *
     * @param activity activity
     * @param onShowAdCompleteListener listener
     */
    fun showAdIfAvailable(
        activity: Activity,
        onShowAdCompleteListener: OnShowAdCompleteListener
    ) {
        if (isShowingAd) return
        val ad = appOpenAd
        if (ad == null || !isAdAvailable()) {
            onShowAdCompleteListener.onShowAdComplete()
            loadAd(activity)
            return
        }
        ad.fullScreenContentCallback = AppOpenFullScreenCallback(this, onShowAdCompleteListener, activity)
        isShowingAd = true
        BaseAdApplication.getInstance().logAdOpenShowStart()
        ad.show(activity)
    }

    /** Callback invoked when showing an app open ad is complete. */
    interface OnShowAdCompleteListener {
        /** Method to run after the ad is closed or failed to show. */
        fun onShowAdComplete()
    }

    fun maybeNeedLoadAD() {
        loadAd(BaseAdApplication.getInstance())
    }
}
