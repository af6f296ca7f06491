/*
 * Gathers a snapshot of the device and delivers it to a view as one DeviceInfo: phone name, CPU,
 * RAM and external storage totals with used/total text and whole-number percentages, screen
 * resolution and OS release. doQueryInfo builds a QueryInfoSubscribe, hands it the activity
 * through a soft reference, and wraps it in an RxJava Observable. The query runs on the io
 * scheduler, and the result or error is passed to the view on the main thread. Sizes are shown in
 * decimal gigabytes with one decimal place. Percentages are truncated to an Int.
 */
package app.media

import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import app.base.AbstractPresenter
import app.contract.QueryInfoContract
import app.model.DeviceInfo
import app.util.Logger
import ads2.DeviceInfo as DeviceUtils
import ads2.StringUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer
import i.dr.z.p.s.a.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observable
import java.lang.ref.SoftReference
import java.math.BigDecimal
import java.math.RoundingMode

class DeviceInfoPresenter(view: QueryInfoContract.View) : AbstractPresenter<QueryInfoContract.View>(view), QueryInfoContract.Presenter {

    /**
     * use must be called before the observable is subscribed, because subscribe reads the activity
     * only from the soft reference that use stores.
     */
    override fun doQueryInfo(activity: Activity) {
        val subscribe = QueryInfoSubscribe()
        subscribe.use(activity) //prepare
        val observable = Observable.create(subscribe)
        // subscribeOn(io) keeps the content-resolver and memory queries off the main thread.
        // observeOn(mainThread) makes both view callbacks run where UI updates are allowed. The
        // view is null-checked, so a detached view drops the result.
        addSubscribe(observable.map { photoGroups -> photoGroups }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { scanPhotoCatalog ->
                    view?.doQueryInfoSuccess(scanPhotoCatalog)
                }, Consumer { throwable ->
                    view?.doQueryInfoFailed(throwable)
                }))
    }

    /**
     * 查询手机设备信息
     */
    class QueryInfoSubscribe : ObservableOnSubscribe<DeviceInfo> {

        /**
         * The reference is soft, so it can be cleared before the background query runs. subscribe
         * then reports an error instead of using a stale activity.
         */
        private var sr: SoftReference<Activity>? = null

        fun use(activity: Activity) {
            sr = SoftReference(activity) //soft reference
        }

        /**
         * Computes n1 as a percentage of n2. A zero or negative value in either argument gives 0,
         * which also rules out dividing by zero. Example: n1=3, n2=8 gives 0.3750 at scale 4, then
         * 37.5000 after multiplying by 100, and 37.5 at scale 1.
         */
        private fun formatProgress(n1: Long = 0, n2: Long = 0): Int {
            if (n1 <= 0) {
                return 0
            }
            if (n2 <= 0) {
                return 0
            }
            try {
                val progress = BigDecimal(n1)
                        .divide(BigDecimal(n2), 4, RoundingMode.HALF_UP)
                        .multiply(BigDecimal(100))
                        .divide(BigDecimal(1), 1, RoundingMode.HALF_UP)
                        .toString()
                // toInt truncates, so 37.5 becomes 37. A failure anywhere in the chain is logged
                // and the method falls through to return 0.
                return progress.toFloat().toInt()
            } catch (e: Exception) {
                Logger.logErrorWithThrowable("format progress error?", e)
            }
            return 0
        }

        /**
         * Uses powers of 1000, not 1024, and rounds half-up to one decimal. Example: 3,500,000,000
         * bytes gives 3.5GB, and 1,234,567,890 bytes gives 1.2GB. Each divide by 1000 is exact, so
         * the unscaled divides cannot throw for non-terminating results.
         */
        private fun formatSize(length: Long = 0): String {
            if (length <= 0) {
                return "0GB"
            }
            val bl = BigDecimal(length)
                    .divide(BigDecimal(1000))
                    .divide(BigDecimal(1000))
                    .divide(BigDecimal(1000))
                    .divide(BigDecimal(1), 1, RoundingMode.HALF_UP)
                    .toString()
            return bl + "GB"
        }

        private fun getCPUInfo(): String {
            return Build.HARDWARE + " " + Build.CPU_ABI
        }

        /**
         * On API 25 and above this reads the user-visible device name from Settings.Global. Below
         * that it uses Build.DEVICE. Any exception is logged and treated as an empty name.
         */
        private fun getPhoneName(activity: Context): String {
            var phoneName: String
            try {
                if (Build.VERSION.SDK_INT >= 25) {
                    phoneName = Settings.Global.getString(activity.contentResolver, Settings.Global.DEVICE_NAME)
                } else {
                    phoneName = Build.DEVICE
                }
            } catch (e: Exception) {
                Logger.logErrorUnguardedWithThrowable("get phone name error?", e)
                phoneName = ""
            }
            // A null or empty name from either source is replaced by a localized string resource.
            if (TextUtils.isEmpty(phoneName)) {
                return StringUtils.getResString(activity, R.string.example_unknown)
            }
            return phoneName
        }

        override fun subscribe(emitter: ObservableEmitter<DeviceInfo>) {
            try {
                val start = System.currentTimeMillis()
                //query phone info record
                Logger.logDebug("start query phone info...")

                // A cleared reference throws here, and the outer catch turns that into
                // emitter.onError.
                val activity = sr?.get() ?: throw RuntimeException("a null context for query installed apps?")

                val phoneName = getPhoneName(activity)
                val cpuInfo = getCPUInfo()

                val localPhoneMemorySize = DeviceUtils.getTotalRam(activity)
                // Used RAM is total minus available. External storage below is derived the same
                // way.
                val usedPhoneMemorySize = localPhoneMemorySize - DeviceUtils.getAvailableRam(activity)

                val formatTotalLocalMemory = formatSize(localPhoneMemorySize)
                val formatUsedLocalMemory = formatSize(usedPhoneMemorySize)

                val externalMemorySize = DeviceUtils.getExternalTotalSize()
                val usedExternalMemorySize = externalMemorySize - DeviceUtils.getExternalAvailableSize()
                val formatTotalExternalMemory = formatSize(externalMemorySize)
                val formatUsedExternalMemory = formatSize(usedExternalMemorySize)

                val desResolution = DeviceUtils.getScreenResolution(activity)

                val desVersion = android.os.Build.VERSION.RELEASE

                val desRAMPercent = formatUsedLocalMemory + "/" + formatTotalLocalMemory
                // The percent text and the progress value come from the same used and total
                // numbers, so the bar matches the label.
                val progressRAM = formatProgress(usedPhoneMemorySize, localPhoneMemorySize)
                val desSDPercent = formatUsedExternalMemory + "/" + formatTotalExternalMemory
                val progressSD = formatProgress(usedExternalMemorySize, externalMemorySize)

                val deviceInfo = DeviceInfo()
                deviceInfo.name = phoneName
                deviceInfo.cpu = cpuInfo
                deviceInfo.desRam = formatTotalLocalMemory
                // Only the total external size goes into desStorage, with a fixed "Internal "
                // prefix. The used/total pair goes to desSDPercent.
                deviceInfo.desStorage = "Internal $formatTotalExternalMemory"
                deviceInfo.desResolution = desResolution
                deviceInfo.desVersion = desVersion
                deviceInfo.progressRAM = progressRAM
                deviceInfo.progressSD = progressSD
                deviceInfo.desRAMPercent = desRAMPercent
                deviceInfo.desSDPercent = desSDPercent

                val end = System.currentTimeMillis()
                Logger.logDebug("query phone info end! use " + (end - start) + " ms.")

                emitter.onNext(deviceInfo)
                emitter.onComplete()
            } catch (e: Exception) {
                // Any exception, including a cleared activity reference, ends the stream with an
                // error instead of an item.
                emitter.onError(e)
            }
        }

    }

}
