/*
 * Robolectric tests that drive the ad managers through the test application, idling the main
 * looper so that queued loads, shows and callbacks run before each check. Shows are counted as the
 * length of the JSON array stored under "ad_cache_display", and an empty preference counts as
 * none.
 */
package ads

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import app.ads.PbApplication
import app.model2.RemoteConfig
import app.util.PrefsHelper
import com.google.android.gms.ads.nativead.NativeAdView
import i.dr.z.p.s.a.R
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import unnamed.showAd

/** The app-open and rewarded ad managers and the native ad views, as the app drives them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = app.ads.TestPbApplication::class)
class AdManagersTest {
    private val app get() = PbApplication.getInstance()
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun displays() = JSONArray(PrefsHelper.getString("ad_cache_display").ifEmpty { "[]" }).length()

    @Test
    fun appOpenAdShowsWhenTheAppComesBackOnlyIfTheGateAllows() {
        // The process comes to the foreground (ProcessLifecycleOwner's ON_START) over a screen: the
        // app-open ad is asked for; nothing is there to show yet.
        Robolectric.buildActivity(Activity::class.java).setup()
        // Every return is followed by an idle, so the load or show it queues has finished before
        // the count is read.
        fun backToForeground() {
            app.onMoveToForeground()
            looper.idle()
        }
        backToForeground()
        assertEquals(0, displays())
        // Loaded, but the gate is closed: only the main screen may show it, and this is another screen.
        backToForeground()
        assertEquals(0, displays())
        // Replacing the remote config is what lets the next return show the loaded ad.
        app.configBean = RemoteConfig.parse("""{"gp_versionCode":42,"new_isShow":1}""")
        backToForeground()
        assertEquals(1, displays())
        // isShowingAd is false again once the idle has run the show to its end.
        assertFalse(app.admobAppOpenAdManager!!.isShowingAd)
        // The dismissed ad was replaced by a new one, shown on the next return.
        backToForeground()
        assertEquals(2, displays())
    }

    @Test
    fun failedRewardLoadIsReportedAndLeavesTheManagerFreeToLoadAgain() {
        ShadowLog.clear()
        // An empty unit id makes each load fail with code 1; two logged failures show that a
        // failed load leaves the manager able to load again.
        val manager = RewardAdManager("")
        manager.loadAD(app)
        looper.idle()
        assertFalse(manager.isAdAvailable())
        manager.loadAD(app)
        looper.idle()
        assertEquals(2, ShadowLog.getLogs().count { it.msg.startsWith("admob AD load failed!  code: 1  msg: Invalid ad unit id") })
        // A manager with its unit id loads, and a show grants the reward once.
        val rewarded = RewardAdManager(app.admobADRID)
        rewarded.loadAD(app)
        looper.idle()
        assertTrue(rewarded.isAdAvailable())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var rewards = 0
        rewarded.showAD(activity) { rewards++ }
        // Two shows of one loaded ad give one reward and one stored display; the second show adds
        // nothing.
        rewarded.showAD(activity) { rewards++ }
        looper.idle()
        assertEquals(1, rewards)
        assertEquals(1, displays())
    }

    @Test
    fun nativeAdFillsTheFrameOnceLoadedAndTheNextIsRequested() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val frame = FrameLayout(activity)
        // Not ready yet: the frame stays empty and a load is asked for.
        showAd(activity, frame, 4)
        assertEquals(0, frame.childCount)
        // Idling finishes the requested load, so the next showAd call puts a NativeAdView into the
        // frame.
        looper.idle()
        showAd(activity, frame, 4)
        val adView = frame.getChildAt(0) as NativeAdView
        assertEquals("Ad", adView.findViewById<TextView>(R.id.ad_headline)!!.text.toString())
        // The inflated headline is also registered as the ad view's headline asset.
        assertEquals(adView.headlineView, adView.findViewById(R.id.ad_headline))
        // After the shown ad, the idle completes the load of the next one, which the app then
        // reports as ready.
        looper.idle()
        assertTrue(app.idAdmobNativeReady())
    }
}
