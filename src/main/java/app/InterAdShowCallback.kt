/*
 * Tracks an interstitial on screen and feeds its outcome back to the application. Showing sets
 * isAdShowing, and a click stamps ad_request_unique and increments openVideoCount. Dismissal and
 * show failure both clear admobIad, call maybeNeedLoadADI so a replacement loads, and emit true on
 * closeEvent so waiting screens can continue.
 */
package app

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

import app.util.Logger

class InterAdShowCallback(app: BaseAdApplication) : FullScreenContentCallback() {
    private val app: BaseAdApplication

    init {
        this.app = app
    }

    override fun onAdClicked() {
        super.onAdClicked()
        Logger.logVerboseSafe("admob AD I onAdClicked()")
        app.ad_request_unique = "" + System.currentTimeMillis()
        app.openVideoCount++

        app.logAdInsertClick()
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        Logger.logVerboseSafe("admob AD I onAdDismissedFullScreenContent()")
        app.isAdShowing = false
        // Ending the click stamp here means a later click on the next ad starts from an empty
        // value.
        app.ad_request_unique = ""
        app.logAdInsertDismiss()
        app.admobIad = null
        app.maybeNeedLoadADI()
        // Emitted last, after the cache is cleared and a reload is requested, so collectors see
        // the cleared state.
        app.closeEvent.tryEmit(true)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        Logger.logWarning("admob AD I onAdFailedToShowFullScreenContent()")

        app.logAdInsertShowFailed()
        app.admobIad = null
        app.maybeNeedLoadADI()
        app.closeEvent.tryEmit(true)
    }

    override fun onAdShowedFullScreenContent() {
        app.isAdShowing = true
        super.onAdShowedFullScreenContent()
        Logger.logVerboseSafe("admob AD I onAdShowedFullScreenContent()")
    }
}
