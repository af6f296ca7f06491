/*
 * Tests NotificationCenter's reminder rotation, the sticky notification, SimpleReceiver's close
 * action and the tap intents built by NotificationViews. Timing is steered by writing millisecond
 * timestamps into the pb_app preferences rather than by moving the clock. start initialises the
 * singleton with the application. stop clears its handler, task and context, so nothing posted by
 * one test runs in the next.
 */
package app.notification

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import app.receiver.SimpleReceiver
import app.splash.BatteryActivity
import app.splash.ClipboardLoadingActivity
import app.splash.EmptyFolderLoadingActivity
import app.splash.JunkScanActivity
import app.splash.LaunchActivity
import app.splash.ProcessActivity
import app.splash.ScanAnimActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The rotating reminders, the close receiver and where each reminder's tap leads. */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)!!
    /**
     * Mode 0 is MODE_PRIVATE; these are the preferences whose keys the tests write.
     */
    private val prefs = app.getSharedPreferences("pb_app", 0)
    private val center = NotificationCenter.instance

    private fun posted() = manager.activeNotifications.map { it.id }.toSet()

    private fun setLong(key: String, value: Long) = prefs.edit().putLong(key, value).commit()

    /**
     * A wall-clock time ms milliseconds in the past, for writing into timestamp keys.
     */
    private fun ago(ms: Long) = System.currentTimeMillis() - ms

    @Before
    fun start() {
        NotificationCenter.init(app)
    }

    @After
    fun stop() {
        // Drops pending runnables first, since clearing only the field would leave them queued on
        // the main looper.
        center.handler?.removeCallbacksAndMessages(null)
        center.handler = null
        center.task = null
        center.context = null
    }

    @Test
    fun remindersComeInTurnAQuarterHourApartAfterAnEightHourWait() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A quarter hour is 900,000 ms and eight hours are 28,800,000 ms.
        val quarter = 15 * 60 * 1000L
        val eight = 8 * 3600 * 1000L
        // The first start sets the base so that the first reminder waits a quarter hour.
        setLong(NotificationIds.timestampFunctionBaseKey, ago(eight - quarter))
        // The base is 7 h 45 min old, short of eight hours, so nothing posts.
        center.dealFunction()
        assertTrue(posted().isEmpty())
        // The base is now 8 h and 1 ms old, so the wait is over.
        setLong(NotificationIds.timestampFunctionBaseKey, ago(eight + 1))
        val sent = ArrayList<Int>()
        // In each pass one reminder posts. A second call right after posts nothing, because the
        // last reminder is under a quarter hour old. Then the last-sent time is pushed back past
        // fifteen minutes.
        repeat(6) {
            center.dealFunction()
            sent += posted().single()
            manager.cancelAll()
            center.dealFunction()
            assertTrue(posted().isEmpty())
            setLong("notification_function_time", ago(quarter + 1))
        }
        // The six reminders come in id order, 610 through 615.
        assertEquals(listOf(610, 611, 612, 613, 614, 615), sent)
        // After the last one the round ends and the next one waits eight hours from now.
        center.dealFunction()
        setLong("notification_function_time", ago(quarter + 1))
        center.dealFunction()
        assertTrue(posted().isEmpty())
        // The round restarts at 610 only once the base is again over eight hours old.
        setLong(NotificationIds.timestampFunctionBaseKey, ago(eight + 1))
        center.dealFunction()
        assertEquals(setOf(610), posted())
    }

    @Test
    fun withoutNotificationPermissionNothingIsPosted() {
        center.dealStick()
        center.dealFunction()
        assertTrue(posted().isEmpty())
        // -1 shows that no reminder id was stored, so the rotation did not advance.
        assertEquals(-1, prefs.getInt("notification_function_id", -1))
    }

    @Test
    fun closeButtonDismissesAReminderAfterASecondButNeverTheStickyOne() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        NotificationHelper.sendFunctionNotification(app, 613)
        NotificationHelper.sendStickNotification(app, 600)
        for (id in listOf(613, 600)) {
            // The extra names the notification the close action should dismiss.
            app.sendBroadcast(Intent(app, SimpleReceiver::class.java).putExtra("extra_notification_id", id))
        }
        // At 500 ms both are still showing, so the dismissal is delayed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(setOf(613, 600), posted())
        // After 1100 ms in all, the reminder is gone and the sticky 600 remains.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(setOf(600), posted())
    }

    @Test
    fun eachReminderTapOpensTheLaunchPageForItsFeatureScreen() {
        // 620 shares a screen with 610; ids that are not listed are not checked.
        val screens = mapOf(
            610 to ScanAnimActivity::class.java, 620 to ScanAnimActivity::class.java,
            611 to ProcessActivity::class.java, 613 to ClipboardLoadingActivity::class.java,
            614 to EmptyFolderLoadingActivity::class.java, 615 to JunkScanActivity::class.java,
            619 to BatteryActivity::class.java
        )
        for ((id, screen) in screens) {
            // savedIntent is the intent the PendingIntent wraps. Each one targets LaunchActivity
            // and carries the id and a "to" name that resolveTargetClass maps to the feature
            // screen.
            val tap = shadowOf(NotificationViews.buildClickIntent(app, id)).savedIntent
            assertEquals(LaunchActivity::class.java.name, tap.component!!.className)
            assertEquals(id, tap.getIntExtra("extra_notification_id", -1))
            assertEquals(screen, NotificationViews.resolveTargetClass(tap.getStringExtra("to")!!))
        }
    }
}
