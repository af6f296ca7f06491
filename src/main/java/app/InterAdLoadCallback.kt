/*
 * Receives the outcome of an interstitial load started by loadAdmobInterAnd and updates the
 * application's shared ad state. Both outcomes clear isADILoading; success caches the ad in
 * admobIad and attaches paid-event logging and an InterAdShowCallback, while failure clears the
 * cache so maybeNeedLoadADI can try again.
 */
package app

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import app.util.Logger

class InterAdLoadCallback(app: BaseAdApplication) : InterstitialAdLoadCallback() {
    private val app: BaseAdApplication

    init {
        this.app = app
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Logger.logDebugSafe("admob AD I onAdLoaded()")
        app.isADILoading = false
        app.admobIad = interstitialAd
        app.logAdInsertSuccess()
        interstitialAd.setOnPaidEventListener { adValue ->
            app.logAdInsertShowComplete(adValue)
            app.logAdmobTaiJi(adValue)
        }
        // Attaching the show callback here means every cached interstitial reports dismissal and
        // show failures back to the application.
        interstitialAd.fullScreenContentCallback = InterAdShowCallback(app)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Logger.logWarning("admob AD I onAdFailedToLoad()")
        app.isADILoading = false
        app.logAdInsertLoadFail(loadAdError)
        app.admobIad = null
    }
}
