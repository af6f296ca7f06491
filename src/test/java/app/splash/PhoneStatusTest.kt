/*
 * Tests of the phone-status job. The first test fakes the device name, memory info and storage
 * stats, follows the loading screen to the detail page and checks each formatted figure. It then
 * checks that the bottom button leads to the common result screen titled with the job's name. The
 * second test checks that the loading screen starts its next screen only while resumed, and never
 * once destroyed.
 */
package app.splash

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.Settings
import app.databinding.ItemListBinding
import app.databinding.PhoneDetailBinding
import i.dr.z.p.s.a.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
@Config(application = app.ads.TestPbApplication::class, qualifiers = "w360dp-h640dp-xxhdpi")
class PhoneStatusTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun phoneStatusShowsNameMemoryAndStorageUseThenTheResult() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        Settings.Global.putString(app.contentResolver, Settings.Global.DEVICE_NAME, "Test Phone")
        // Total 4e9 bytes and free 1e9 give 3e9 used, shown as 3.0GB/4.0GB with 75% progress, so
        // GB here means 1e9 bytes.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { totalMem = 4_000_000_000; availMem = 1_000_000_000 })
        // 64 GB in 4 KB blocks, 16 GB of them free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 15_625_000, 3_906_250, 3_906_250)

        val detail = Screens.start(Screens.follow(Intent(app, ScanLoadingActivity::class.java), "PhoneStatusDetailActivity"))
        val page = detail.binding<PhoneDetailBinding>()
        Screens.waitFor { page.phoneTv.text.isNotEmpty() }
        assertEquals("Test Phone", page.phoneTv.text.toString())
        assertEquals("4.0GB", page.ramTotalTv.text.toString())
        assertEquals("3.0GB/4.0GB", page.ramTv.text.toString())
        assertEquals(75, page.ramPb.progress)
        assertEquals("Internal 64.0GB", page.storageTv.text.toString())
        // 15_625_000 blocks of 4096 bytes is 64e9, and 3_906_250 free blocks is 16e9, leaving
        // 48.0GB used.
        assertEquals("48.0GB/64.0GB", page.sdCardTv.text.toString())
        // The 360x640 dp qualifier at xxhdpi (3x) gives 1080x1920 pixels.
        assertEquals("1080x1920", page.resolutionTv.text.toString())

        page.bottomBt.performClick()
        val result = Screens.follow(Screens.next(detail)!!, "CommonResultActivity")
        assertEquals(app.getString(R.string.tab_home_menu_phone_status).uppercase(),
            Screens.start(result).binding<ItemListBinding>().tvTitle.text.toString())
    }

    @Test
    fun thePhoneScanWaitsWhileInTheBackgroundAndOpensNothingOnceLeft() {
        // The activity is paused right after resuming, and no screen may start while it is in the
        // background.
        val scan = Robolectric.buildActivity(ScanLoadingActivity::class.java).create().start().resume().pause()
        Screens.idle(5)
        assertNull(shadowOf(app).nextStartedActivity)
        scan.resume()
        Screens.idle(5)
        assertNotNull(shadowOf(app).nextStartedActivity)

        // An activity taken through to destroy must start nothing later.
        Robolectric.buildActivity(ScanLoadingActivity::class.java).create().start().resume().pause().stop().destroy()
        Screens.idle(5)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
