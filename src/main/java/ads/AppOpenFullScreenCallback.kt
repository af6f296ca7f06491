/*
 * Handles an app open ad's full-screen events for AppOpenAdManager. Clicks are logged to
 * BaseAdApplication. When the ad is dismissed or fails to show, the manager's held ad and showing
 * flag are cleared, the caller's listener is told, and the manager is asked for the next ad.
 */
package ads

import android.app.Activity
import app.BaseAdApplication
import app.util.Logger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/** Full screen content callback for app open ads. */
internal class AppOpenFullScreenCallback(
    private val manager: AppOpenAdManager,
    private val onShowAdCompleteListener: AppOpenAdManager.OnShowAdCompleteListener,
    private val activity: Activity
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        Logger.logVerboseSafe("admob AD K onAdClicked()")
        BaseAdApplication.getInstance().logAdOpenClick()
    }

    override fun onAdDismissedFullScreenContent() {
        Logger.logVerboseSafe("admob AD K onAdDismissedFullScreenContent()")
        // Set the reference to null so isAdAvailable() returns false.
        manager.appOpenAd = null
        // Resetting the flag lets later showAdIfAvailable calls through, and because appOpenAd was
        // cleared just above, the loadAd call below is not skipped for already holding an ad.
        manager.isShowingAd = false
        BaseAdApplication.getInstance().logAdOpenDismiss()
        onShowAdCompleteListener.onShowAdComplete()
        manager.loadAd(activity)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Logger.logWarning("admob AD K onAdFailedToShowFullScreenContent()")
        // Set the reference to null so isAdAvailable() returns false.
        manager.appOpenAd = null
        manager.isShowingAd = false
        BaseAdApplication.getInstance().logAdOpenShowFailed()
        onShowAdCompleteListener.onShowAdComplete()
        manager.loadAd(activity)
    }

    override fun onAdShowedFullScreenContent() {
        Logger.logVerboseSafe("admob AD K onAdShowedFullScreenContent()")
    }
}
