/*
 * Receives the result of one AppOpenAd.load started by AppOpenAdManager and writes it back into
 * the manager's fields, clearing isLoadingAd on success and on failure so that another request can
 * start.
 */
package ads

import app.BaseAdApplication
import app.util.Logger
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/** Load callback for app open ads. */
internal class AppOpenLoadCallback(private val manager: AppOpenAdManager) :
    AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        Logger.logWarning("admob AD K onAdFailedToLoad()")
        BaseAdApplication.getInstance().logAdOpenLoadFail(error)
        manager.isLoadingAd = false
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        Logger.logDebugSafe("admob AD K onAdLoaded()")
        manager.appOpenAd = ad
        manager.isLoadingAd = false
        // This timestamp starts the four-hour window that the manager's availability check
        // measures against.
        manager.loadTime = Date().time
        val app = BaseAdApplication.getInstance()
        ad.setOnPaidEventListener { adValue ->
            app.logAdOpenShowComplete(adValue)
            app.logAdmobTaiJi(adValue)
        }
        app.logAdOpenLoadSuccess()
    }
}
