/*
 * Drives the app's ad gate through Robolectric with the application and its main looper. Each test
 * sets the remote config, the Play install referrer and the stored display and click records, then
 * runs the looper so that loads and shows posted by the gate take effect. Displays are counted
 * from the JSON array kept under "ad_cache_display", the same store AdLimiter prunes and counts
 * against its caps.
 */
package ads2

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import app.ads.PbApplication
import app.model2.RemoteConfig
import app.splash.LaunchActivity
import app.splash.MainTabActivity
import app.util.PrefsHelper
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** AdGate's remote-config and referrer gate, AdLimiter's daily caps, and the interstitial the launch page shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = app.ads.TestPbApplication::class)
class AdGateTest {
    private val app get() = PbApplication.getInstance()
    /**
     * Looper work is only done when a test idles this shadow, so every gate call is followed by an
     * idle before its effect is checked.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun config(json: String) {
        // Each call replaces the whole config object, so keys from an earlier call do not carry
        // over.
        app.configBean = RemoteConfig.parse(json)
    }

    /**
     * Counts the stored display records; an unset value counts as zero displays.
     */
    private fun displays() = JSONArray(PrefsHelper.getString("ad_cache_display").ifEmpty { "[]" }).length()

    @Test
    fun launchPageShowsAReadyInterstitialAndGoesOnToTheMainScreen() {
        // Version 42 with new_isShow 1 opens the gate, as the second test shows.
        config("""{"gp_versionCode":42,"new_isShow":1}""")
        // These two flags make the launch page go on to the main screen rather than the first-run
        // screens, which is the screen asserted below.
        app.sp.edit().putBoolean("first", false).commit()
        PrefsHelper.saveBoolean("is_need_first_scan", false)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        var next: Intent? = null
        // At most 60 steps of 100 ms, six seconds of looper time, stopping at the first activity
        // the launch page starts.
        for (step in 0 until 60) {
            looper.idleFor(Duration.ofMillis(100))
            // The elvis `continue` skips the break while nothing has started yet.
            next = shadowOf(launch).nextStartedActivity ?: continue
            break
        }
        // The countdown (6 s) is cut short at its half: the interstitial was shown and counted once.
        assertEquals(MainTabActivity::class.java.name, next!!.component!!.className)
        assertEquals(1, displays())
        // The shown ad is spent; the next one is loaded at once.
        looper.idle()
        assertNotNull(app.admobIad)
    }

    @Test
    fun remoteConfigAndReferrerOpenOrCloseTheGate() {
        // Default config (no remote value): closed, and showADI then shows nothing.
        assertFalse(AdGate.isAllowShowADI())
        // Even after a load is asked for and the looper runs, the closed gate records no display.
        app.maybeNeedLoadADI()
        looper.idle()
        AdGate.showADI(Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
        looper.idle()
        assertEquals(0, displays())
        // A remote version code of 41 keeps the gate closed even though new_isShow is 1.
        config("""{"gp_versionCode":41,"new_isShow":1}""")
        assertFalse(AdGate.isAllowShowADI())
        // Installs that Play names organic see no ads unless new_isShow forces them; others do.
        config("""{"gp_versionCode":42,"new_isShow":0}""")
        // playReferrer stands up the Play referrer service and runs ReferrerTracker, so the gate
        // sees this referrer from here on.
        playReferrer("utm_source=google-play&utm_medium=Organic")
        assertFalse(AdGate.isAllowShowADI())
        assertFalse(AdGate.isAllowShowADR())
        config("""{"gp_versionCode":42,"new_isShow":1}""")
        // Only new_isShow changed from the line above, which shows that it overrides the organic
        // referrer.
        assertTrue(AdGate.isAllowShowADR())
        config("""{"gp_versionCode":42,"new_isShow":0}""")
        playReferrer("utm_source=ads&utm_medium=cpc&gclid=1")
        assertTrue(AdGate.isAllowShowADI())
        // The raw referrer string is kept in prefs under "referrer_url".
        assertEquals("utm_source=ads&utm_medium=cpc&gclid=1", PrefsHelper.getString("referrer_url"))
        // Asked to show with no screen at hand, the gate shows the ad over the next screen that starts.
        AdGate.showADI()
        looper.idle()
        assertEquals(0, displays())
        // Setting up any activity lets the pending show run over it, and exactly one display is
        // recorded.
        Robolectric.buildActivity(android.app.Activity::class.java).setup()
        looper.idle()
        assertEquals(1, displays())
    }

    /** The Play Store's install-referrer service, answering [referrer]; ReferrerTracker connects to it as at the app's start. */
    private fun playReferrer(referrer: String) {
        // The component the referrer client binds to; the package and version below make the Play
        // Store look installed.
        val service = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = service.packageName
            @Suppress("DEPRECATION")
            versionCode = 80837300
        })
        // The service and its intent filter must both be registered for the bind intent to resolve
        // to this component.
        pm.addServiceIfNotPresent(service)
        pm.addIntentFilterForService(service, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        // The bind returns this stub, whose `c` answers every request with a bundle holding only
        // the given referrer.
        shadowOf(app).setComponentNameAndServiceForBindService(service, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", referrer) }
        })
        ReferrerTracker.init(app)
        // The connection and its callback run on the main looper, so the referrer is stored only
        // after this idle.
        looper.idle()
    }

    @Test
    fun dailyCapsStopLoadsAndYesterdaysRecordsFallOut() {
        val now = System.currentTimeMillis()
        // Writes `count` identical ADI records, each stamped `age` milliseconds before now,
        // replacing whatever the key held.
        fun log(key: String, count: Int, age: Long) = PrefsHelper.saveString(key,
            JSONArray((1..count).map { JSONObject().put("t", "ADI").put("m", now - age) }).toString())
        val hour = 3600_000L
        // 29 displays within 24 hours: not yet limited; the 30th (as a paid event records it) reaches the cap.
        log("ad_cache_display", 29, 23 * hour)
        assertFalse(AdLimiter.isLimited())
        // The 30th record reaches the display cap.
        AdLimiter.recordDisplay("ADI")
        assertTrue(AdLimiter.isLimited())
        // A capped day loads no ad: the gate reports not ready and asks for nothing.
        assertFalse(AdGate.isADIReady())
        assertFalse(AdGate.isADNReady())
        // The idle gives any load a chance to run; the asserts below show that none was made.
        looper.idle()
        assertNull(app.admobIad)
        assertFalse(app.idAdmobNativeReady())
        // The next day the records are older than 24 hours: they are pruned and loads resume.
        log("ad_cache_display", 30, 25 * hour)
        assertFalse(AdLimiter.isLimited())
        assertEquals(0, displays())
        // Here the call is made for its side effect: with the cap lifted, it starts the
        // interstitial load that the idle completes.
        AdGate.isADIReady()
        looper.idle()
        assertNotNull(app.admobIad)
        // Ten clicks a day are a cap of their own.
        log("ad_cache_click", 9, hour)
        assertFalse(AdLimiter.isLimited())
        AdLimiter.recordClick("ADI")
        assertTrue(AdLimiter.isLimited())
    }
}
