/*
 * Sets a battery capacity and sends a sticky battery-changed broadcast, then opens the battery
 * info page from BatteryActivity. The test checks how each reading is shown. The broadcast is
 * sticky so the page can read it even though the page starts later. The bottom button leads to the
 * common result page, which must carry the battery form key and show the feature title in upper
 * case.
 */
package app.splash

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import app.databinding.BatteryDetailBinding
import app.databinding.ItemListBinding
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
class BatteryInfoTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun batteryInfoShowsTheChargerReadingsAndEndsOnTheResultPage() {
        shadowOf(app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57)
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 305).putExtra(BatteryManager.EXTRA_VOLTAGE, 4216)
            .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion").putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT))

        val info = Screens.start(Screens.follow(Intent(app, BatteryActivity::class.java), "BatteryInfoActivity"))
        Screens.idle(2)
        val page = info.binding<BatteryDetailBinding>()
        // A capacity of 57 is shown as a percentage.
        assertEquals("57%", page.percentText.text.toString())
        // The temperature extra is in tenths of a degree, so 305 shows as 30.5.
        assertEquals("30.5", page.temperatureText.text.toString())
        // The voltage extra is in millivolts: 4216 becomes 4.216 V, rounded to two places as 4.22.
        assertEquals("4.22", page.voltageText.text.toString())
        assertEquals("Li-ion", page.batteryTypeText.text.toString())
        // BATTERY_HEALTH_OVERHEAT is shown with the words Over Heat.
        assertEquals("Over Heat", page.healthText.text.toString())

        page.bottomButton.performClick()
        val result = Screens.follow(Screens.next(info)!!, "CommonResultActivity")
        assertEquals("page_battery_info_anim", result.getStringExtra("form"))
        assertEquals(app.getString(R.string.title_battery_information).uppercase(),
            Screens.start(result).binding<ItemListBinding>().tvTitle.text.toString())
    }
}
