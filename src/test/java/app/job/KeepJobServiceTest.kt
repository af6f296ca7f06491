/*
 * Runs KeepJobService's onStartJob once and checks that notification 600 is showing after 3.5
 * seconds of main-looper time. BackgroundJobsTest.resetStatics runs before and after the test, so
 * shared state from other tests doesn't carry in.
 */
package app.job

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import app.ads.BackgroundJobsTest
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The keep-alive job's run. */
@RunWith(RobolectricTestRunner::class)
class KeepJobServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() = BackgroundJobsTest.resetStatics()

    @Test
    fun aJobRunRestartsTheNotificationLoopThatPostsTheStickyNotification() {
        reset()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(KeepJobService::class.java).create().get()
        // false means the job reports no work still in progress; the notification comes from
        // looper work that the job scheduled.
        assertFalse(service.onStartJob(null))
        // 3500 ms of simulated time, long enough for the delayed post to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        val manager = app.getSystemService(NotificationManager::class.java)!!
        assertTrue(manager.activeNotifications.any { it.id == 600 })
    }
}
