/*
 * Drives the home tab of MainTabActivity under TestPbApplication to test the unlock dialog that
 * the gated deep clean tile shows. Setup grants shared storage access, installs a parsed remote
 * config, preloads the rewarded ad and starts the activity, then takes the home fragment's
 * binding. Each test taps the tile or a dialog button and drains the main looper. It then checks
 * which in-app activity was started, how many ad displays were stored in preferences, and whether
 * the unlock flag and the tile's tag changed.
 */
package app.dialog

import app.ads.TestPbApplication
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import ads2.AdGate
import app.ads.PbApplication
import app.databinding.HomeFunctionsBinding
import app.home.HomeTabFragment
import app.model2.RemoteConfig
import app.splash.DeepCleanActivity
import app.splash.MainTabActivity
import app.splash.SplashActivity2
import app.util.PrefsHelper
import i.dr.z.p.s.a.R
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/** The reward unlock dialog that a gated Home tile offers, and what the tile opens after it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = app.ads.TestPbApplication::class)
class VipFeatureDialogTest {
    private val app get() = PbApplication.getInstance()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private lateinit var main: ActivityController<MainTabActivity>
    private lateinit var home: HomeFunctionsBinding

    @Before
    fun mainScreenWithStorageAccess() {
        TestPbApplication.allowSharedStorage()
        // This parsed config opens the gate; the second test later replaces it with an empty
        // RemoteConfig to close it.
        app.configBean = RemoteConfig.parse("""{"gp_versionCode":42,"new_isShow":1}""")
        // As the launch page does at every start: the rewarded ad is loaded in advance.
        AdGate.maybeNeedLoadADR()
        main = Robolectric.buildActivity(MainTabActivity::class.java).setup()
        looper.idle()
        val fragment = main.get().supportFragmentManager.fragments.filterIsInstance<HomeTabFragment>().single()
        // The fragment's root view was inflated with data binding, so getBinding returns its
        // HomeFunctionsBinding.
        home = DataBindingUtil.getBinding(fragment.requireView())!!
    }

    /**
     * Finds the dialog by its tag, which is its class name; the result is null once the dialog is
     * dismissed or if it was never shown.
     */
    private fun dialog() = main.get().supportFragmentManager.findFragmentByTag(VipFeatureDialog::class.java.name) as VipFeatureDialog?

    private fun tap(id: Int) {
        dialog()!!.requireView().findViewById<View>(id)!!.performClick()
        looper.idle()
    }

    /**
     * Takes started intents off the queue until one targets this app's package, skipping intents
     * for other packages, and returns null when none remain. Each call consumes intents, so it
     * reports the next in-app launch only.
     */
    private fun opened(): String? {
        while (true) {
            val intent: Intent = shadowOf(main.get()).nextStartedActivity ?: return null
            if (intent.component?.packageName == app.packageName) return intent.component!!.className
        }
    }

    /**
     * Counts the entries of the JSON array stored under ad_cache_display, treating an empty string
     * as an empty array.
     */
    private fun displays() = JSONArray(PrefsHelper.getString("ad_cache_display").ifEmpty { "[]" }).length()

    @Test
    fun watchingTheRewardedAdUnlocksDeepClean() {
        assertEquals(View.VISIBLE, home.deepCleanTag.visibility)
        home.deepCleanLayout.performClick()
        looper.idle()
        assertTrue(dialog()!!.requireView().findViewById<TextView>(R.id.mVipDesTv)!!.text.contains("Deep Clean"))
        tap(R.id.mBottomBt)
        // Tapping the watch button dismisses the dialog and records one ad display before any
        // reward.
        assertNull(dialog())
        assertEquals(1, displays())
        // The user comes back from the ad's screen; the earned reward opens the full feature.
        main.pause().resume()
        // Advances the looper by 400 ms so that work the resume schedules within that time has
        // run.
        looper.idleFor(Duration.ofMillis(400))
        assertEquals(DeepCleanActivity::class.java.name, opened())
        // The unlock is stored in preferences, and the tile's tag is hidden.
        assertTrue(PrefsHelper.getBoolean("key_tag_unlock_deep_clean"))
        assertEquals(View.GONE, home.deepCleanTag.visibility)
    }

    @Test
    fun withoutTheRewardTheTileOpensTheFreeScan() {
        // Cancelled: no ad, the scan page.
        home.deepCleanLayout.performClick()
        looper.idle()
        assertEquals(app.getString(android.R.string.cancel), dialog()!!.requireView().findViewById<android.widget.TextView>(R.id.mCancelTv)!!.text.toString())
        tap(R.id.mCancelTv)
        assertEquals(SplashActivity2::class.java.name, opened())
        assertEquals(0, displays())
        // Watch pressed, but the ad is gone meanwhile: the scan page at once.
        home.deepCleanLayout.performClick()
        looper.idle()
        // Drops the loaded ad from the manager, so the watch button finds no ad to show.
        app.admobRewardAdManager!!.rewardedAd = null
        tap(R.id.mBottomBt)
        assertEquals(SplashActivity2::class.java.name, opened())
        // No reward was earned, so the tag stays visible.
        assertEquals(View.VISIBLE, home.deepCleanTag.visibility)
        // The gate closed by remote config: no dialog, the scan page.
        app.configBean = RemoteConfig()
        // Idles so that anything the new config triggers has run before the tile is tapped.
        looper.idle()
        home.deepCleanLayout.performClick()
        looper.idle()
        assertNull(dialog())
        assertEquals(SplashActivity2::class.java.name, opened())
    }
}
