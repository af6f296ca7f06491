/*
 * Tests of the process manager. Fake packages are installed with Apps and scanned into
 * AppInfoScanner, and the list screen is opened through ProcessActivity. The test checks that a
 * row's stop button opens the system app-details settings for that package. It also checks that a
 * package-removed broadcast drops the app from the count and that the bottom button leads to the
 * result screen. The second test checks that rescanning one package replaces its entry.
 */
package app.splash

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import ads2.AppInfoScanner
import app.databinding.ItemListBinding
import app.databinding.ProcessManagerDetailBinding
import i.dr.z.p.s.a.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = app.ads.TestPbApplication::class)
class ProcessManagerTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * get(false) leaves out system apps, as the tests show: com.example.phone is absent here but
     * present in get(true).
     */
    private fun listed() = AppInfoScanner.get(false).map { it.packageName }

    @Test
    fun processManagerListsUserAppsSendsAStopToSettingsAndDropsRemovedApps() {
        Apps.install("com.example.notes")
        Apps.install("com.example.phone", ApplicationInfo.FLAG_SYSTEM)
        Apps.scan()
        // The user's apps, without the system's and without this app itself.
        assertEquals(listOf("com.example.notes"), listed())

        val list = Screens.start(Screens.follow(Intent(app, ProcessActivity::class.java), "ProcessListActivity"))
        val page = list.binding<ProcessManagerDetailBinding>()
        // After the check above, count is 1, so the removal below should bring it to 0.
        val count = listed().size
        assertEquals("$count", page.countTv.text.toString())
        // This taps the stop button inside the notes app's row, not the row itself.
        page.rv.clickRow(listed().indexOf("com.example.notes"), R.id.mPiStopBt)
        val settings = shadowOf(app).nextStartedActivity
        // Stop opens the package's settings page with a package: URI instead of stopping the app
        // in place.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals("package:com.example.notes", settings.dataString)

        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, Uri.parse("package:com.example.notes")))
        // Idling lets the registered receiver handle the broadcast and update the count.
        Screens.idle(1)
        assertEquals("${count - 1}", page.countTv.text.toString())

        page.bottomBt.performClick()
        val result = Screens.follow(Screens.next(list)!!, "CommonResultActivity")
        assertEquals("page_process_manager_anim", result.getStringExtra("form"))
        assertEquals(app.getString(R.string.title_process_manager).uppercase(),
            Screens.start(result).binding<ItemListBinding>().tvTitle.text.toString())
    }

    @Test
    fun aRescanOfOnePackageReplacesItsEntryAndKeepsSystemApps() {
        Apps.install("com.example.notes")
        Apps.install("com.example.phone", ApplicationInfo.FLAG_SYSTEM)
        Apps.scan()
        Apps.scan("com.example.notes")
        Apps.scan("com.example.phone")
        // A rescan must leave one entry for notes, not add a second, and phone must keep its
        // system flag.
        assertEquals(1, AppInfoScanner.get(true).count { it.packageName == "com.example.notes" })
        assertTrue(AppInfoScanner.get(true).single { it.packageName == "com.example.phone" }.isSystemApp)
        assertFalse("com.example.phone" in listed())
    }
}
