/*
 * Opens the CPU temperature flow with a sticky battery temperature of 387 and one extra app
 * installed and scanned. The result page must show 38.7, the reading in tenths of a degree. It
 * must also count every app the scan listed as running. Its button leads to the common result page
 * with the CPU form key and the CPU done message.
 */
package app.splash

import android.content.Intent
import android.os.BatteryManager
import app.databinding.ItemListBinding
import app.databinding.TemperatureBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = app.ads.TestPbApplication::class)
class CpuTempTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun cpuTemperatureShowsTheReadingAndTheRunningAppsThenTheResult() {
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 387))
        Apps.install("com.example.notes")
        Apps.scan()
        // Counted after the scan, so the expected number includes the installed app and any app
        // the scan finds on its own.
        val running = ads2.AppInfoScanner.get(false).size

        val shown = Screens.start(Screens.follow(Intent(app, CpuTempLoadingActivity::class.java), "CpuTempResultActivity"))
        val page = shown.binding<TemperatureBinding>()
        assertEquals("38.7", page.temperatureText.text.toString())
        assertEquals("$running total", page.runningText.text.toString())

        page.bottomButton.performClick()
        val result = Screens.follow(Screens.next(shown)!!, "CommonResultActivity")
        assertEquals("page_cpu_temp_do", result.getStringExtra("form"))
        assertEquals(app.getString(i.dr.z.p.s.a.R.string.des_cpu_end),
            Screens.start(result).binding<ItemListBinding>().tvMsg.text.toString())
    }
}
