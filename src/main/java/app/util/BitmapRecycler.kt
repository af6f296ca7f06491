package app.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import ads2.FileUtils

/**
 * Frees bitmaps after image analysis, and names the device, hardware, system, CPU, memory and app
 * for the device key.
 */
object BitmapRecycler {
    @JvmStatic
    fun recycle(bitmap: Bitmap?) = FileUtils.recycleBitmap(bitmap)

    @JvmStatic
    fun collect() = FileUtils.requestGc()

    @JvmStatic
    fun getDeviceInfo(): String = "${Build.MANUFACTURER} ${Build.DEVICE}"

    @JvmStatic
    fun getHardwareInfo(): String = "${Build.HARDWARE} ${Build.BOARD}"

    @JvmStatic
    fun getSystemInfo(): String = "Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"

    @JvmStatic
    fun getCpuInfo(): String = Build.SUPPORTED_ABIS.joinToString(",") + " x" + Runtime.getRuntime().availableProcessors()

    @JvmStatic
    fun getMemoryInfo(): String = "${Runtime.getRuntime().maxMemory() / 1024 / 1024}MB"

    @JvmStatic
    fun getAppInfo(context: Context): String = context.packageName + " " +
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
}
