/*
 * Drives the power and package receivers with broadcasts on the Robolectric main looper. Each test
 * starts with statics reset and the notification permission granted. It then registers both
 * receivers twice, so finding only one of each proves the registrars skip repeats. send builds the
 * broadcast, adding a package: URI and the replacing flag when given. It then runs the looper so
 * the receivers finish before the asserts. posted reads the ids of the notifications now shown,
 * which tests compare with what a broadcast should leave.
 */
package app.receiver

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import ads2.AppInfoScanner
import app.ads.BackgroundJobsTest
import app.notification.NotificationCenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import system.receivers.AppReceiverRegistrar
import system.receivers.PowerReceiverRegistrar
import java.time.Duration

/** The power and package receivers as their registrars register them. */
@RunWith(RobolectricTestRunner::class)
class ReceiversTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)!!

    private fun posted() = manager.activeNotifications.map { it.id }.toSet()

    private fun send(action: String, pkg: String? = null, replacing: Boolean = false) {
        app.sendBroadcast(Intent(action, pkg?.let { Uri.parse("package:$it") }).putExtra(Intent.EXTRA_REPLACING, replacing))
        // Advancing the main looper by 100 ms lets the receivers, and any work they post, run
        // before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Before
    fun register() {
        // Statics are cleared first so each registration below starts from a state no earlier test
        // has touched.
        reset()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Two rounds on purpose: the first test expects one receiver of each kind, so the second
        // round must add nothing.
        for (i in 0..1) {
            PowerReceiverRegistrar.register(app)
            AppReceiverRegistrar.register(app)
        }
    }

    @After
    fun reset() = BackgroundJobsTest.resetStatics()

    @Test
    fun eachReceiverIsRegisteredOnceAndStartsTheNotificationCenter() {
        val receivers = shadowOf(app).registeredReceivers.map { it.broadcastReceiver.javaClass }
        assertEquals(1, receivers.count { it == PowerReceiver::class.java })
        assertEquals(1, receivers.count { it == PackageReceiver::class.java })
        send(Intent.ACTION_POWER_DISCONNECTED)
        // A single power broadcast is enough to start the notification center.
        assertTrue(!NotificationCenter.isNotStarted())
    }

    @Test
    fun unplugAndUpdatePostNothing() {
        send(Intent.ACTION_POWER_DISCONNECTED)
        // With replacing = true the removal and the addition form an update. Together with
        // unplugging, they must leave no notification.
        send(Intent.ACTION_PACKAGE_REMOVED, "com.example.app", replacing = true)
        send(Intent.ACTION_PACKAGE_ADDED, "com.example.app", replacing = true)
        assertTrue(posted().isEmpty())
    }

    @Test
    fun anInstalledAppJoinsTheAppListAndLeavesItWhenFullyRemoved() {
        val pkg = "com.example.added"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = pkg }
        })
        send(Intent.ACTION_PACKAGE_ADDED, pkg)
        val end = System.currentTimeMillis() + 5000
        // The scan started by the added broadcast finishes asynchronously. This loop polls every
        // 50 ms for up to 5 s, idling the main looper so results posted there arrive.
        while (AppInfoScanner.get(true).none { it.packageName == pkg } && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(AppInfoScanner.get(true).any { it.packageName == pkg })
        send(Intent.ACTION_PACKAGE_FULLY_REMOVED, pkg)
        // A full removal takes the package out of the list at once, with no polling needed.
        assertTrue(AppInfoScanner.get(true).none { it.packageName == pkg })
        // After the install and the removal, exactly one notification with id 620 is shown.
        assertEquals(setOf(620), posted())
    }
}
