package app.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Build

/**
 * Frees bitmaps that image work is done with, and describes the device for the app's install
 * key (the parts are joined with "||").
 */
object BitmapRecycler {

    /** Recycles a bitmap not yet recycled; anything else is left as it is. */
    @JvmStatic
    fun recycle(target: Any?) {
        // Null, non-bitmap values and already-recycled bitmaps are skipped, so a second call on
        // the same bitmap does nothing.
        if (target is Bitmap && !target.isRecycled) target.recycle()
    }

    @JvmStatic
    fun collect() = System.gc()

    /**
     * Parts are separated by single bars, as in manufacturer|device|board.
     */
    @JvmStatic
    fun getDeviceInfo(): String = "${Build.MANUFACTURER}|${Build.DEVICE}|${Build.BOARD}"

    @JvmStatic
    fun getHardwareInfo(): String = "${Build.HARDWARE}|${Build.BOOTLOADER}"

    @JvmStatic
    fun getSystemInfo(): String = "${Build.VERSION.RELEASE}|${Build.VERSION.SDK_INT}|${Build.ID}"

    @JvmStatic
    fun getCpuInfo(): String = "${Build.SUPPORTED_ABIS.joinToString(",")}|${Runtime.getRuntime().availableProcessors()}"

    /**
     * The maximum heap size in bytes, as a decimal string.
     */
    @JvmStatic
    fun getMemoryInfo(): String = Runtime.getRuntime().maxMemory().toString()

    @JvmStatic
    fun getAppInfo(context: Context): String = context.packageName
}
