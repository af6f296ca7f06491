/*
 * Records analytics events through a shared LogReporter instance. point queues a PointSubscribe on
 * the main thread, and its first run sets up the reporter under lock; that setup also starts
 * ADSubscribe on the io scheduler to attach the advertising and device IDs later. Every run then
 * pushes the listener's AppsFlyer id, builds a params JSON from the Bundle and a remark JSON from
 * AdPlacementInfo, and sends them with logEvent. init, setOnBuriedControlListener and
 * initUtmSource should be called before the first point, because mode, listener and utmSource are
 * read during that one-time setup.
 */
package app.util

import android.content.Context
import android.os.Bundle
import analytics.log.EventTracker as LogReporter
import app.support.DeviceIdHelper
import app.report.AdPlacementInfo
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONObject
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers
import java.util.Locale

////////////////////////////////////////////////
// 埋点
////////////////////////////////////////////////
object BuriedPoint {
    /**
     * Guards only the check-and-set of isInit, so two runs cannot both perform the reporter setup.
     */
    private val lock = Object()
    /**
     * Set only after buriedInit returns, so a setup that throws leaves it false and the next point
     * retries it.
     */
    private var isInit = false
    /**
     * Defaults to true until init runs; buriedInit passes it to setMode only once, so changing it
     * after the first event has no effect on the reporter.
     */
    private var mode = true
    /**
     * Cached AppsFlyer id, refilled from the listener on each event while it passes isPEmpty.
     */
    private var afID = ""
    /**
     * Kept so that the first buriedInit applies a source that was set before the reporter existed.
     */
    private var utmSource = ""

    /**
     * Read by initAppsFlyerID on each event; a null listener yields an empty id through orEmpty.
     */
    private var listener: OnBuriedControlListener? = null

    ///////////////////////////////////////
    // 内部接口
    ///////////////////////////////////////
    interface OnBuriedControlListener {
        // appsflyer id
        fun onAppsFlyerID(): String
    }

    ///////////////////////////////////////
    // 外部接口
    ///////////////////////////////////////
    // 初始化
    @JvmStatic
    fun init(context: Context, tag: String, mode: Boolean) {
        Logger.logDebug("buried log init...")
        // Only stored here; it reaches the reporter when the first event triggers buriedInit.
        this.mode = mode

        // The logger is configured before startAnalytics runs with the context.
        DeviceIdHelper.configureLogger(tag, mode)
        DeviceIdHelper.startAnalytics(context)
    }

    // 设置
    @JvmStatic
    fun setOnBuriedControlListener(listener: OnBuriedControlListener?) {
        this.listener = listener
    }

    // 初始化appsflyer id
    private fun initAppsFlyerID() {
        if (afID.isPEmpty()) {
            // A missing listener or a null answer gives an empty string, so later events ask
            // again.
            afID = listener?.onAppsFlyerID().orEmpty()

            Logger.logDebug("buried int appsflyer id: $afID")
        }

        // Without a context the id stays cached but is not pushed to the reporter on this event.
        val context = ContextHolder.getContext() ?: return

        LogReporter.getInstance(context).setAppsFlyerId(afID)
    }

    // 初始化
    private fun initDelay(appID: String) {
        try {
            // Errors raised while building or subscribing the stream are caught here, and errors
            // inside it go to the error consumer in realDelay.
            realDelay(appID)
        } catch (e: Throwable) {
            Logger.logErrorUnguardedWithThrowable("buried init ad id error?", e)
        }
    }

    // utmSource
    @JvmStatic
    fun initUtmSource(data: String) {
        try {
            Logger.logDebug("buried update utm source: $data")
            // Stored before the reporter call, so the value survives even if that call throws.
            utmSource = data

            // Throws if no context is available yet; the catch only logs it, and the value is kept
            // for the lazy init to apply.
            LogReporter.getInstance(ContextHolder.getContext()).setUtmSource(data)
        } catch (e: Throwable) {
            Logger.logErrorUnguardedWithThrowable("buried update utm source error?", e)
        }
    }

    // 打点
    @JvmStatic
    fun point(tag: String, bundle: Bundle? = null, remark: AdPlacementInfo? = null) {
        try {
            // Errors during stream assembly are caught here; errors inside PointSubscribe arrive
            // at realPoint's error consumer instead, and neither reaches the caller.
            realPoint(tag, bundle, remark)
        } catch (e: Throwable) {
            Logger.logErrorUnguardedWithThrowable("buried point error?", e)
        }
    }

    ///////////////////////////////////////
    // 实现
    ///////////////////////////////////////
    // 初始化
    private fun realDelay(appID: String) {
        // The emitted value is discarded by the empty consumer; only completion or the logged
        // error matters.
        Observable.create(ADSubscribe(appID)).map {
            it
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { }, Consumer {
            Logger.logErrorUnguardedWithThrowable("buried init ad id error??", it)
        })
    }

    // 打点
    private fun realPoint(tag: String, bundle: Bundle? = null, remark: AdPlacementInfo? = null) {
        Observable.create(PointSubscribe(tag, bundle, remark)).map {
            // Subscribing on the main-thread scheduler queues the work, so point returns before
            // the event is built or sent.
            it
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { }, Consumer {
            Logger.logErrorUnguardedWithThrowable("buried point error??", it)
        })
    }

    ///////////////////////////////////////
    // 初始化
    ///////////////////////////////////////
    class ADSubscribe(val appID: String) : ObservableOnSubscribe<String> {
        override fun subscribe(emitter: ObservableEmitter<String>) {
            try {
                Logger.logDebug("buried init ad id...")

                val context = ContextHolder.getContext()
                // getAdvertisingIdInfo blocks and must not run on the main thread, so realDelay
                // subscribes this on the io scheduler; any exception reaches onError and
                // is only logged.
                val ggAdID = AdvertisingIdClient.getAdvertisingIdInfo(ContextHolder.getContext()).id.orEmpty()

                Logger.logDebug("buried params Google AD id: $ggAdID")

                // The same value is then used as both the device id and the customer id.
                val customerID = DeviceIdHelper.getOrCreateDeviceId(context, ggAdID, appID)

                Logger.logDebug("buried params device id: $customerID")
                Logger.logDebug("buried params customer id: $customerID")

                // 初始化客户ID
                LogReporter.getInstance(context).setAdvertisingId(ggAdID).setDeviceId(customerID).setCustomerId(customerID)

                // The empty string is only a completion signal for the subscriber.
                emitter.onNext("")
                emitter.onComplete()
            } catch (e: Throwable) {
                emitter.onError(e)
            }
        }
    }

    ///////////////////////////////////////
    // 自订阅
    ///////////////////////////////////////
    class PointSubscribe(
        val tag: String,
        val bundle: Bundle? = null,
        val remark: AdPlacementInfo? = null
    ) :
        ObservableOnSubscribe<String> {
        override fun subscribe(emitter: ObservableEmitter<String>) {
            try {
                synchronized(lock) {
                    if (!isInit) {
                        // Runs inside the lock, so initDelay is started while the lock is held,
                        // but the ID lookup itself runs later on an io thread.
                        buriedInit()

                        isInit = true
                    }
                }

                // Runs on every event, not only the first, so a listener that answers later still
                // supplies the id.
                initAppsFlyerID()

                val params = buildParams(bundle)
                val remark = buildRemark(this.remark)

                log(tag, params, remark)

                // Called after the one-time setup, so the reporter already carries mode, session
                // and utmSource.
                buriedEvent(tag, params, remark)

                emitter.onNext("")
                emitter.onComplete()
            } catch (e: Throwable) {
                // Forwards any failure, including one from buriedInit, to the logging error
                // consumer.
                emitter.onError(e)
            }
        }

        ////////////////////////////////////////////////////////
        // 埋点参数
        ///////////////////////////////////////////////////////
        private fun buildParams(bundle: Bundle? = null): String {
            // The bundle key "form" is reported under the JSON name "position".
            val position = try {
                // A null bundle gives an empty string for every key.
                bundle?.getString("form", "").orEmpty()
            } catch (e: Throwable) {
                Logger.logErrorWithThrowable("buried build params json error?", e)

                // Returns from buildParams itself, so the whole params string becomes empty, not
                // just this field.
                return ""
            }

            val errorCode = try {
                bundle?.getString("errorCode", "").orEmpty()
            } catch (e: Throwable) {
                Logger.logErrorWithThrowable("buried build params json error?", e)

                return ""
            }

            return try {
                val errorMessage = bundle?.getString("errorMessage", "").orEmpty()
                val from = bundle?.getString("appsflyer_referrer", "").orEmpty()

                val json = JSONObject()

                // Each of the four fields is written only when its value passes isSEmpty.
                if (position.isSEmpty()) {
                    json.put("position", position)
                }

                if (errorCode.isSEmpty()) {
                    json.put("errorCode", errorCode)
                }

                if (errorMessage.isSEmpty()) {
                    json.put("errorMessage", errorMessage)
                }

                if (from.isSEmpty()) {
                    json.put("from", from)
                }

                // If no field was written this is an empty JSON object, not an empty string.
                json.toString()
            } catch (e: Throwable) {
                Logger.logErrorWithThrowable("buried build params json error?", e)

                ""
            }
        }

        ////////////////////////////////////////////////////////
        // 备注
        ///////////////////////////////////////////////////////
        private fun buildRemark(adPlacementInfo: AdPlacementInfo? = null): String {
            // A null placement gives an empty remark without creating JSON.
            adPlacementInfo ?: return ""

            return try {
                val json = JSONObject()

                json.put("AdLocation", adPlacementInfo.adLocation)
                json.put("plat_name", adPlacementInfo.plat_name)
                json.put("ad_format", adPlacementInfo.ad_format)
                json.put("UnitID", adPlacementInfo.unitID)
                json.put("errorCode", adPlacementInfo.errorCode)
                // revenue is the only optional field; the other five are always written.
                adPlacementInfo.revenue.takeIf { it.isSEmpty() }?.let {
                    json.put("revenue", it)
                }

                json.toString()
            } catch (e: Throwable) {
                Logger.logErrorWithThrowable("buried build remark json error?", e)

                ""
            }
        }

        fun getCountryCode(): String {
            return try {
                // Any exception falls back to an empty country code instead of failing setup.
                Locale.getDefault().country
            } catch (e: Throwable) {
                ""
            }
        }

        // 打点
        private fun buriedEvent(tag: String, params: String, remark: String) {
            LogReporter.getInstance(ContextHolder.getContext()).logEvent(tag, params, remark)
        }

        // 初始化
        private fun buriedInit() {
            Logger.logDebug("buried params init...")

            val context = ContextHolder.getContext()
            val pkgName = ContextHolder.getPackageName()

            Logger.logDebug("buried params pkg: $pkgName")

            val countryCode = getCountryCode()

            Logger.logDebug("buried params country: $countryCode")

            // Millisecond timestamp as text, so each process start gets a new session id.
            val sessionID = System.currentTimeMillis().toString()

            Logger.logDebug("buried params session id: $sessionID")

            // A second clock read, so the start time may be a few milliseconds later than the
            // session id.
            val timeTag = System.currentTimeMillis()

            // Reports the mode stored by init, or true if init was never called.
            Logger.logDebugSafe("Buried mode: $mode")

            // 首次初始化
            LogReporter.getInstance(context).setMode(mode).setAppId("APP_ID_PLACEHOLDER").setServerUrl("https://log.analytics.example/")
                .setPlatform("GT").setCountryCode(countryCode).setPackageName(pkgName).setSessionId(sessionID).setUtmSource(utmSource)
                .setStartTime(timeTag).setBatchSize(15).setEnabled(true)

            ////////////////////////////////////
            // 延后ID类
            ////////////////////////////////////
            initDelay("APP_ID_PLACEHOLDER")
        }

        private fun log(tag: String, params: String, remark: String) {
            // Chooses which of params and remark appear in the verbose line from the isSEmpty and
            // hasText checks on each string.
            if (params.isSEmpty() && remark.hasText()) {
                Logger.logVerbose("buried event: $tag  params: $params  remark: $remark")
            } else if (params.isSEmpty()) {
                Logger.logVerbose("buried event: $tag  params: $params")
            } else if (remark.isSEmpty()) {
                Logger.logVerbose("buried event: $tag  remark: $remark")
            } else {
                Logger.logVerbose("buried event: $tag")
            }
        }
    }
}
