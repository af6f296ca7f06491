/*
 * Decides whether interstitial and reward ads may show and relays readiness checks, loads and
 * shows to the ad managers held by PbApplication. The permission check uses the remote config
 * first and falls back to the install referrer's UTM medium; reward ads reuse the same check. Each
 * readiness method records availability before asking for a load, so polling it also refills the
 * cache. An interstitial requested without an activity is parked in a lock-guarded flag until
 * maybeNeedShowADI consumes it.
 */
package ads2

import android.app.Activity
import app.ads.PbApplication
import app.util.Logger
import com.google.android.gms.ads.OnUserEarnedRewardListener

object AdGate {

    private val lock = Any()
    /**
     * Set by showADI when no activity is given and cleared by maybeNeedShowADI; always read and
     * written under lock.
     */
    private var isNeedShowADI = false
    private fun checkReferrer(): Boolean {
        val referrer = ReferrerTracker.get()
        if (StringUtils.isEmpty(referrer)) {
            return false
        }

        val isSourceMatched = PbApplication.getInstance().configBean.source.any {
            referrer.contains("utm_source=$it")
        }

        val isMediumMatched = PbApplication.getInstance().configBean.medium.any {
            referrer.contains("utm_medium=$it")
        }

        if (isSourceMatched || isMediumMatched) {
            return true
        }
        return false
    }

    @JvmStatic
    fun isAllowShowADI(): Boolean {
        try {
            // A configured gp_versionCode below 42 blocks ads before any other rule applies.
            if (42 > PbApplication.getInstance().configBean.gp_versionCode) {
                return false
            }
            // A positive new_isShow allows ads for every user, whatever the referrer says.
            if (PbApplication.getInstance().configBean.new_isShow > 0) {
                return true
            }
            // Otherwise only a non-organic medium allows ads; the comparison ignores case, so
            // "Organic" also blocks.
            return !ReferrerTracker.getUtmMedium().equals("organic", true)
        } catch (e: Throwable) {
            Logger.logErrorUnguardedWithThrowable("check firebase config error?", e)
            // A failure while reading the config allows ads rather than blocking them.
            return true
        }
    }

    @JvmStatic
    fun maybeNeedLoadADR() {
        PbApplication.getInstance().admobRewardAdManager?.maybeNeedLoadAD()
    }
    @JvmStatic
    fun maybeNeedLoadADK() {
        PbApplication.getInstance().admobAppOpenAdManager?.maybeNeedLoadAD()
    }

    @JvmStatic
    fun isADIReady(): Boolean {
        // Readiness is captured before the load request, so the result describes the cache as it
        // was when called.
        val isReady = PbApplication.getInstance().admobIad != null
        PbApplication.getInstance().maybeNeedLoadADI()
        return isReady
    }

    @JvmStatic
    fun isADNReady(): Boolean {
        val isReady = PbApplication.getInstance().idAdmobNativeReady()
        PbApplication.getInstance().maybeNeedLoadADN()
        return isReady
    }

    @JvmStatic
    fun isADRReady(): Boolean {
        // A missing reward manager counts as not ready, and then no load is requested either.
        val isReady = PbApplication.getInstance().admobRewardAdManager?.isAdAvailable() ?: false
        PbApplication.getInstance().admobRewardAdManager?.maybeNeedLoadAD()
        return isReady
    }

    @JvmStatic
    fun isAllowShowADR(): Boolean {
        return isAllowShowADI()
    }

    @JvmStatic
    fun maybeNeedShowADI(activity: Activity) {
        synchronized(lock) {
            if (!isNeedShowADI) return
            // Clearing the flag inside the lock means only one of several concurrent callers goes
            // on to show the ad.
            isNeedShowADI = false
        }
        showADI(activity)
    }

    /**
     * Shows a ready interstitial from the given activity; without one, the next activity that
     * starts shows it.
     */
    @JvmStatic
    fun showADI(activity: Activity? = null) {
        // The gate is checked before deferring and again when the deferred request is replayed
        // through this method.
        if (!isAllowShowADI()) return
        if (activity == null) {
            synchronized(lock) { isNeedShowADI = true }
            return
        }
        PbApplication.getInstance().showAdmobInter(activity)
    }

    @JvmStatic
    fun showADR(activity: Activity, listener: OnUserEarnedRewardListener) {
        // Nothing happens when the reward manager is absent, so the listener is never called.
        PbApplication.getInstance().admobRewardAdManager?.showAD(activity, listener)
    }
}
