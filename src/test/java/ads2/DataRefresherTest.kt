/*
 * Checks that DataRefresher reads the temperature from the sticky battery broadcast and keeps the
 * last value when a later broadcast has none.
 */
package ads2

import android.content.Intent
import android.os.BatteryManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataRefresherTest {
    @Test
    fun temperatureIsTheBatteryReadingInTenthsAndAMissingReadingKeepsTheLast() {
        val context = RuntimeEnvironment.getApplication()
        @Suppress("DEPRECATION")
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 415))
        DataRefresher.scan(context)
        assertEquals(41.5f, DataRefresher.getTemperature(), 0.001f)

        @Suppress("DEPRECATION")
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED))
        DataRefresher.refresh()
        assertEquals(41.5f, DataRefresher.getTemperature(), 0.001f)
    }
}
