/*
 * Handles failures and clicks of native ad loads started by loadAdmobNavAd. A failure clears the
 * loader, the cached native ad and isADNLoading, so the next maybeNeedLoadADN call loads again; a
 * click stamps ad_request_unique with the current time.
 */
package app

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

import app.util.Logger

class NavAdListener(app: BaseAdApplication) : AdListener() {
    private val app: BaseAdApplication

    init {
        this.app = app
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Logger.logWarning("admob AD N onAdFailedToLoad()")
        app.admobAdLoader = null
        app.admobUnifiedNativeAd = null
        app.isADNLoading = false
        app.logAdNLoadFail(loadAdError)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        Logger.logVerboseSafe("admob AD N onAdClicked()")
        app.ad_request_unique = "" + System.currentTimeMillis()
        app.logAdNClick()
    }
}
