/*
 * Checks the guide pages a result page opens on Back. AppResetHelper.reset runs before and after
 * each test, since the rotation test depends on the order guides are offered in from a fresh
 * state. start builds and sets up the activity the intent names, runs the main looper, and drains
 * whatever setup started. That way next and backFromResult read only what a later click or key
 * starts. backFromResult opens the battery result page, presses Back and returns the intent that
 * page started.
 */
package app.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.widget.Button
import android.widget.TextView
import app.util.PrefsHelper
import cleanup.AppResetHelper
import i.dr.z.p.s.a.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The guide pages a result page leads to on back: what each offers, and where its button, close and back go. */
@RunWith(RobolectricTestRunner::class)
@Config(application = app.ads.TestPbApplication::class)
class GuidePagesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @org.junit.After
    fun resetRotation() = AppResetHelper.reset()

    @Before
    fun freshRotation() = AppResetHelper.reset()

    private fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every intent started during setup, so the queue is empty for what the test does
        // next.
        while (shadowOf(app).nextStartedActivity != null) continue
        return activity
    }

    /** The battery result page, left with Back: the page it starts. */
    private fun backFromResult(): Intent {
        val result = start<CommonResultActivity>(Intent(app, CommonResultActivity::class.java).putExtra("form", "page_battery_info_anim"))
        // Back is sent through onKeyDown, so the page's own key handling decides where to go.
        result.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(result.isFinishing)
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Reads the next started intent. If none was started, the access throws and the test fails.
     */
    private fun next() = shadowOf(app).nextStartedActivity.component!!.className

    @Test
    fun backFromAResultOffersJunkCleanAndItsButtonStartsTheScan() {
        val intent = backFromResult()
        // From a fresh state, the junk clean guide is offered first.
        assertEquals(GuideActivity::class.java.name, intent.component!!.className)
        val guide = start<GuideActivity>(intent)
        assertEquals(app.getString(R.string.des_guide_junk_clean), guide.findViewById<TextView>(R.id.mPageDesTv)!!.text.toString())
        val button = guide.findViewById<Button>(R.id.mBottomBt)!!
        assertEquals(app.getString(R.string.bt_junk_clean), button.text.toString())
        button.performClick()
        assertEquals(ScanAnimActivity::class.java.name, next())
        assertTrue(guide.isFinishing)
    }

    @Test
    fun theGuideOfferedRotatesAmongUnusedFeaturesAndNoneIsOfferedWhenAllAreUsed() {
        PrefsHelper.saveBoolean("isCleaned", true)
        // With junk clean marked used, the process guide is offered first.
        assertEquals(ProcessManageGuideActivity::class.java.name, backFromResult().component!!.className)
        // The feature just offered goes to the back of the line.
        assertEquals(BatteryGuideActivity::class.java.name, backFromResult().component!!.className)
        // The CPU guide comes next; starting it fails unless the manifest declares it.
        shadowOf(app).checkActivities(true)
        assertEquals(CpuTempGuidePage::class.java.name, backFromResult().component!!.className)
        // With every remaining feature also marked used, no guide is left, and Back goes to the
        // main screen.
        for (used in listOf("isProcess", "isBattery", "isCpuTempClean", "isClipboardClean", "isEmptyFolderClean", "isCleanFile")) {
            PrefsHelper.saveBoolean(used, true)
        }
        assertEquals(MainTabActivity::class.java.name, backFromResult().component!!.className)
    }

    @Test
    fun eachGuideDescribesItsFeatureAndItsButtonOpensIt() {
        val pages = mapOf(
            BatteryGuideActivity::class.java to BatteryActivity::class.java,
            ProcessManageGuideActivity::class.java to ProcessActivity::class.java,
            CpuTempGuidePage::class.java to CpuTempLoadingActivity::class.java,
            ClipboardGuideActivity::class.java to ClipboardLoadingActivity::class.java)
        val texts = HashMap<Class<*>, String>()
        // Each guide starts straight from its own class. Its description is kept for the checks
        // below, and its button must open its feature.
        for ((page, feature) in pages) {
            val guide = start<GuideActivity>(Intent(app, page))
            texts[page] = guide.findViewById<TextView>(R.id.mPageDesTv)!!.text.toString()
            guide.findViewById<Button>(R.id.mBottomBt)!!.performClick()
            assertEquals(feature.name, next())
        }
        assertEquals(app.getString(R.string.des_guide_battery_info), texts[BatteryGuideActivity::class.java])
        assertEquals(app.getString(R.string.des_guide_clipboard_clean), texts[ClipboardGuideActivity::class.java])
        // The process page counts the running apps; the CPU page names the temperature.
        assertTrue(texts[ProcessManageGuideActivity::class.java]!!.matches(Regex("\\d+ .+")))
        // The expected value is read from DataRefresher when the check runs, so the page text must
        // contain the temperature it returns.
        assertTrue(texts[CpuTempGuidePage::class.java]!!.contains(ads2.DataRefresher.getTemperature().toString()))
    }

    @Test
    fun closeAndBackLeaveAGuideForTheMainScreen() {
        val closed = start<GuideActivity>(Intent(app, ClipboardGuideActivity::class.java))
        // The top close icon leads to the main screen and finishes the guide.
        closed.findViewById<android.view.View>(R.id.mTopCloseIv)!!.performClick()
        assertEquals(MainTabActivity::class.java.name, next())
        assertTrue(closed.isFinishing)

        // The base GuideActivity, with no specific guide, handles Back the same way and reports
        // the key as handled.
        val backed = start<GuideActivity>(Intent(app, GuideActivity::class.java))
        assertTrue(backed.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals(MainTabActivity::class.java.name, next())
        assertTrue(backed.isFinishing)
    }
}
