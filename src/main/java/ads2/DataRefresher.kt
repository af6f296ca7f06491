/*
 * Caches the battery temperature in Celsius. scan keeps the application context and reads once.
 * refresh reads the sticky battery-changed broadcast again. getTemperature returns the cached
 * value, which is 0 until a first valid reading.
 */
package ads2

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/**
 * The phone temperature that the CPU-temperature screens, the exit offer and notification 612
 * show, in degrees Celsius: the battery sensor's reading from the sticky battery broadcast.
 */
object DataRefresher {
    /**
     * Null until scan runs; while it is null, refresh returns without reading.
     */
    private var context: Context? = null

    /**
     * Volatile so that a value written by refresh on one thread is seen by getTemperature on
     * another.
     */
    @Volatile
    private var temperature = 0f

    @JvmStatic
    fun scan(context: Context) {
        this.context = context.applicationContext
        refresh()
    }

    /** Reads the sensor again; without a reading the last value stays. */
    @JvmStatic
    fun refresh() {
        // Registering a null receiver only returns the last sticky broadcast; when there is none,
        // the elvis operator returns early.
        val intent = context?.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return
        // The broadcast gives tenths of a degree: 415 is 41.5 °C.
        val tenths = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
        if (tenths >= 0) temperature = tenths / 10f
    }

    @JvmStatic
    fun getTemperature(): Float = temperature
}
