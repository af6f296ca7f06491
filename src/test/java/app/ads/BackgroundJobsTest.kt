/*
 * Checks the background work that PbApplication starts, in the test subclass that first installs
 * the manifest's content providers. Each test receives a fresh application, but the singletons
 * behind notifications, receivers, date checks and Firebase are process-wide, so resetStatics
 * clears them before the class and after each test. Scheduled tasks run when a test idles the main
 * looper. WorkManager and the crash recorder run on their own threads, so those tests also poll
 * with real sleeps.
 */
package app.ads

import android.Manifest
import android.accounts.AccountManager
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import ads2.EventTracker
import app.job.KeepJobService
import app.keepalive.AliveCheckWorker
import app.keepalive.KeepAliveWorker
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import app.notification.NotificationCenter
import app.splash.LaunchActivity
import app.splash.ProcessActivity
import app.util.AccountHelper
import app.util.DateChangeMonitor
import app.util.FirebaseEvents
import com.google.firebase.FirebaseApp
import i.dr.z.p.s.a.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import system.receivers.AppReceiverRegistrar
import system.receivers.PowerReceiverRegistrar
import java.io.File
import java.time.Duration

/** The background jobs as PbApplication's start joins them: notifications, receivers, keep-alive, daily events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPbApplication::class)
class BackgroundJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as PbApplication
    private val manager get() = app.getSystemService(NotificationManager::class.java)!!

    /**
     * The ids of the notifications currently posted.
     */
    private fun posted() = manager.activeNotifications.map { it.id }.toSet()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @After
    fun reset() = resetStatics()

    @Test
    fun stickyNotificationOfTheStartOpensTheProcessScreenFromItsButton() {
        // The permission is granted before the looper runs, so the start's notifications can be
        // posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Four seconds of looper time let the start's delayed tasks post the sticky notification.
        idle(4000)
        val sticky = manager.activeNotifications.single { it.id == 600 }.notification
        // An ongoing notification, which the user cannot swipe away.
        assertTrue(sticky.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)
        // The user taps the sticky notification's process button.
        sticky.contentView.apply(app, FrameLayout(app)).findViewById<View>(R.id.mNotiProcess)!!.performClick()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, tap.component!!.className)
        // Marks the first run as over, so the launch page forwards the tap rather than starting
        // the first-run screens.
        app.sp.edit().putBoolean("first", false).commit()
        // The tap's own intent is used, so its extras reach the launch page.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, tap).setup().get()
        var next: Intent? = null
        // Up to 100 steps of 100 ms; whichever of the activity or the application started
        // something is taken.
        for (step in 0 until 100) {
            next = shadowOf(launch).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            if (next != null) break
            idle(100)
        }
        assertEquals(ProcessActivity::class.java.name, next!!.component!!.className)
        assertEquals("process", next.getStringExtra("to"))
        // The notification id travels with the intent, and the notification itself stays posted.
        assertEquals(600, next.getIntExtra("extra_notification_id", -1))
        assertTrue(600 in posted())
    }

    @Test
    fun chargerAndUninstallBroadcastsPostTheirNotifications() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        // A package URI is given because the package-removed receiver reads the package from the
        // data.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, Uri.parse("package:com.example.gone")))
        idle(100)
        assertTrue(posted().containsAll(listOf(619, 620)))
        // The charger notification is posted on the "id_power" channel.
        assertEquals("id_power", manager.activeNotifications.single { it.id == 619 }.notification.channelId)
    }

    @Test
    fun startSchedulesTheKeepJobAndAddsTheSyncAccount() {
        // The start has already scheduled job 1001; `!!` fails the test if it is missing.
        val job = app.getSystemService(JobScheduler::class.java)!!.getPendingJob(1001)!!
        assertEquals(ComponentName(app, KeepJobService::class.java), job.service)
        assertTrue(job.isPeriodic)
        val type = app.getString(R.string.ka_account_type)
        val account = AccountManager.get(app).getAccountsByType(type).single()
        val authority = app.getString(R.string.ka_account_author)
        // On the first start the account is added with automatic sync still off.
        assertFalse(ContentResolver.getSyncAutomatically(account, authority))
        // The next start, with the account there, turns its periodic sync on.
        AccountHelper.initAccount(app, R.string.app_name, R.string.ka_account_type, R.string.ka_account_author)
        assertTrue(ContentResolver.getSyncAutomatically(account, authority))
        // Exactly one periodic sync is set for the account and authority.
        assertEquals(1, ContentResolver.getPeriodicSyncs(account, authority).size)
    }

    @Test
    fun startEnqueuesTheKeepAliveWorkWhichSchedulesThePeriodicAliveCheck() {
        val work = WorkManagerImpl.getInstance(app)
        // Of the work tagged KeepAliveWorker, the first one still enqueued is taken.
        val keep = work.getWorkInfosByTag(KeepAliveWorker::class.java.name).get().first { it.state == WorkInfo.State.ENQUEUED }
        // Its delay over, the system's scheduler has WorkManager run it; it leaves the alive check scheduled in its place.
        work.startWork(keep.id.toString())
        var check = emptyList<WorkInfo>()
        // The worker runs on WorkManager's executor, so the loop idles the looper and also sleeps
        // in real time, up to about 15 seconds.
        for (step in 0 until 100) {
            check = work.getWorkInfosByTag(AliveCheckWorker::class.java.name).get().filter { !it.state.isFinished }
            if (check.isNotEmpty()) break
            idle(100)
            Thread.sleep(50)
        }
        // Exactly one unfinished alive-check work is left.
        assertEquals(1, check.size)
    }

    @Test
    fun theDeviceKeyIsBuiltOnceAndKept() {
        val key = app.onlyKey
        // The key is stored under "device_id" when it is first read.
        assertEquals(key, app.sp.getString("device_id", ""))
        // The advertising id arriving later does not change it.
        app.setGid("ad-id")
        assertEquals(key, app.onlyKey)
    }

    @Test
    fun dateChangeSendsTheDailyEventsOnceADay() {
        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        idle(100)
        // "e155" holds the time of the last daily send; a value above zero means the send
        // happened.
        val sent = app.sp.getLong("e155", 0L)
        assertTrue(sent > 0)
        // Another check the same day sends nothing.
        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        idle(100)
        assertEquals(sent, app.sp.getLong("e155", 0L))
        // A new date sends them again.
        app.sp.edit().putLong("e155", sent - 24 * 3600 * 1000L).commit()
        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        idle(100)
        // Compared with >= because the new stamp can be equal to the old one within the same
        // millisecond.
        assertTrue(app.sp.getLong("e155", 0L) >= sent)
    }

    @Test
    fun errorsAreStoredByTheCrashRecorder() {
        // The error is written to disk on a background thread, which is why the loop polls.
        EventTracker.logError(RuntimeException("keep alive failed"))
        var events = emptyList<File>()
        for (step in 0 until 50) {
            idle(100)
            // Only files whose names start with "event" under Crashlytics' directory count.
            events = File(app.filesDir, ".crashlytics.v3").walkTopDown().filter { it.name.startsWith("event") }.toList()
            if (events.isNotEmpty()) break
            Thread.sleep(100)
        }
        // `single` also checks that exactly one event was written.
        assertTrue(events.single().readText().contains("keep alive failed"))
    }

    companion object {
        /** The app's singletons outlive one test's application: each start here, and the tests after, begin from none. */
        @JvmStatic
        @BeforeClass
        fun resetStatics() {
            // Pending callbacks are removed before the handler is dropped, so none of them runs
            // against the next test's application.
            NotificationCenter.instance.handler?.removeCallbacksAndMessages(null)
            NotificationCenter.instance.handler = null
            NotificationCenter.instance.task = null
            NotificationCenter.instance.context = null
            PowerReceiverRegistrar.instance.registered = false
            AppReceiverRegistrar.instance.registered = false
            DateChangeMonitor.INSTANCE.handler = null
            DateChangeMonitor.INSTANCE.contextRef = null
            DateChangeMonitor.INSTANCE.registered = false
            FirebaseEvents.INSTANCE.fa = null
            // Lets the next application's start initialise Firebase again.
            FirebaseApp.clearInstancesForTest()
        }
    }
}
