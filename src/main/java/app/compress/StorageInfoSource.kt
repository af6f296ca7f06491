/*
 * Measures external storage and emits one DeviceInfo through RxJava, holding the formatted total
 * and available sizes and a used-space percentage. use() must be called first to store the
 * Activity; subscribe() reads the sizes, formats them with formatSize and formatProgress, and
 * reports failures through onError.
 */
package app.compress

import android.app.Activity
import ads2.DeviceInfo as StorageUtils
import app.model.DeviceInfo
import app.util.Logger
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.lang.ref.SoftReference
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * **查询存储空间使用情况**
 */
class StorageInfoSource : ObservableOnSubscribe<DeviceInfo> {
    /**
     * 持有 上下文引用
     */
    private var activityRef: SoftReference<Activity>? = null

    /**
     * format progress
     * @param value     value
     * @param totalValue total value
     * @return progress
     */
    private fun formatProgress(value: Long = 0L, totalValue: Long = 0L): Int {
        // Returns the used share as a whole percent, truncated: 30 of 120 divides to 0.2500,
        // becomes 25.0, then 25. A zero or negative value or total gives 0, as does any failure.
        var progress = 0
        if (value <= 0L) {
            return 0
        }
        if (totalValue <= 0L) {
            return 0
        }
        try {
            val percentStr = BigDecimal(value).divide(BigDecimal(totalValue), 4, RoundingMode.HALF_UP)
                .multiply(BigDecimal(100)).divide(BigDecimal(1), 1, RoundingMode.HALF_UP).toString()
            progress = percentStr.toFloat().toInt()
        } catch (e: Exception) {
            Logger.logErrorWithThrowable("format progress error?", e)
        }

        return progress
    }

    /**
     * format size
     * @param value long value
     * @return string value
     */
    private fun formatSize(value: Long = 0L): String {
        // Uses decimal units, dividing by 1000 three times, then rounds half up to one place:
        // 63,999,999,999 bytes becomes "64.0GB".
        if (value <= 0L) {
            return "0GB"
        }
        return BigDecimal(value).divide(BigDecimal(1000)).divide(BigDecimal(1000))
            .divide(BigDecimal(1000)).divide(BigDecimal(1), 1, RoundingMode.HALF_UP).toString() + "GB"
    }

    override fun subscribe(emitter: ObservableEmitter<DeviceInfo>) {
        try {
            val startTime = System.currentTimeMillis()

            // Throws, and so reaches onError, when use() was never called or the soft reference
            // has been cleared.
            val ctx = activityRef?.get() ?: throw RuntimeException("a null context for use?")
            // 查询 存储器 可用空间
            val total = StorageUtils.getExternalTotalSize()
            val available = StorageUtils.getExternalAvailableSize()
            val allTotal = formatSize(total)
            val availableTotal = formatSize(available)
            // Used space is total minus available, so the progress value is the filled share of
            // storage.
            val progress = formatProgress(total - available, total)

            val deviceInfo = DeviceInfo()
            deviceInfo.desSDPercent = "Available: $availableTotal"
            deviceInfo.desStorage = "Total: $allTotal"
            deviceInfo.progressSD = progress

            val endTime = System.currentTimeMillis()
            Logger.logDebug("query storage info end. use: ${endTime - startTime} ms.")
            emitter.onNext(deviceInfo)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        } catch (e: Error) {
            emitter.onError(e)
        }
    }

    /**
     * 注入依赖
     * @param activity Activity
     */
    fun use(activity: Activity) {
        activityRef = SoftReference(activity)
    }

}
