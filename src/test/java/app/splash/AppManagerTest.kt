/*
 * Walks the app-manager screen from its loading activity. The test installs an app with a 3 KB
 * APK, runs the app scan to its end and reads the scanned list. The page must list every scanned
 * app under the summed size and show the picked app's size on its button. It must also start the
 * system delete intent for that package. After a fully-removed broadcast, the page drops that app
 * and its 3 KB from the summary.
 */
package app.splash

import android.content.Intent
import android.net.Uri
import ads2.AppInfoScanner
import app.databinding.CleanActivityBinding
import i.dr.z.p.s.a.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = app.ads.TestPbApplication::class)
class AppManagerTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun appManagerListsAppsWithSizesAsksTheSystemToUninstallAndDropsTheRemovedApp() {
        Apps.install("com.example.notes", bytes = 3 * 1024)
        Apps.scan()
        val apps = AppInfoScanner.get(false)
        // The expected total sums every scanned app, including those the scan finds on its own.
        val total = apps.sumOf { it.fileSize }

        val list = Screens.start(Screens.follow(Intent(app, LoadingActivity4::class.java), "UninstallActivity"))
        val page = list.binding<CleanActivityBinding>()
        // The list fills asynchronously, so wait until the adapter holds one row per scanned app.
        Screens.waitFor { page.resultList.adapter!!.itemCount == apps.size }
        assertEquals("Scan is done, ${apps.size} Apps, ${unnamed.formatterSize(total)}", page.messageText.text.toString())
        page.resultList.clickRow(apps.indexOfFirst { it.packageName == "com.example.notes" }, R.id.mCheckOverlayLl)
        // The 3 * 1024 bytes of the fake APK show as 3.0KB.
        assertEquals("UNINSTALL(3.0KB)", page.cleanText.text.toString())
        page.cleanLayout.performClick()
        val uninstall = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals("package:com.example.notes", uninstall.dataString)

        // The broadcast stands for the system finishing the uninstall. The page must update on
        // this broadcast, not on the click.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, Uri.parse("package:com.example.notes")))
        Screens.idle(1)
        assertEquals("Scan is done, ${apps.size - 1} Apps, ${unnamed.formatterSize(total - 3 * 1024)}", page.messageText.text.toString())
    }
}
