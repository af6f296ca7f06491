/*
 * Abstract application base that starts Firebase analytics, Remote Config and the Mobile Ads SDK
 * in onCreate, then keeps loaded ads and the state around them in public fields that the callback
 * classes in this package read and write. Interstitial and native ads follow a cache-and-refill
 * cycle: maybeNeedLoadADI or maybeNeedLoadADN loads only when no ad is cached, the load callback
 * stores the result, and handing out or closing an ad clears the field so the next check loads
 * again. Subclasses supply ad unit ids, limit flags and every logging hook. Activity and process
 * lifecycle callbacks record the current activity and drive the app-open ad when the process
 * returns to the foreground.
 */
package app

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.ArrayCreatingInputMerger
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.keepalive.KeepAliveWorker
import app.model2.CleanupStats
import app.model2.FeatureToggles
import app.model2.RemoteConfig
import app.util.AdvertisingIdTask
import app.util.BitmapRecycler
import app.util.CurrentActivityHolder
import app.util.DateChangeMonitor
import app.util.FirebaseEvents
import app.util.Logger
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import ads.AppOpenAdManager
import ads.RewardAdManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import config.AppFlags
import unnamed.setSymbols
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import android.content.SharedPreferences

@Suppress("DEPRECATION")
abstract class BaseAdApplication : Application(), LifecycleObserver,
    Application.ActivityLifecycleCallbacks, OnInitializationCompleteListener {

    /**
     * Created in initAdSdk only when AppFlags.IS_INIT_OPEN_AD is set; otherwise it stays null and
     * the app-open paths do nothing.
     */
    var admobAppOpenAdManager: AppOpenAdManager? = null
    /**
     * Last started activity recorded while no app-open ad was on screen; onMoveToForeground loads
     * and shows the app-open ad against it.
     */
    private var currentActivity: Activity? = null

    var admobRewardAdManager: RewardAdManager? = null

    /**
     * Cached interstitial, where non-null means ready to show; InterAdLoadCallback fills it and it
     * is cleared on load failure, dismissal or show failure.
     */
    var admobIad: InterstitialAd? = null

    var admobAdLoader: AdLoader? = null

    /**
     * Native ad cache filled by loadAdmobNavAd and emptied by showAdmobNative or a NavAdListener
     * load failure.
     */
    @JvmField var admobUnifiedNativeAd: NativeAd? = null

    var currentDownloadSpeed: Long = 0
    var currentUpLoadSpeed: Long = 0

    var EIGHT_HOUR: Long = 0
    var TIME_INTERVAL: Long = 0

    /**
     * Cleared by InterAdLoadCallback on both success and failure.
     */
    @JvmField var isADILoading: Boolean = false

    /**
     * Cleared by NavAdListener when a native load fails.
     */
    @JvmField var isADNLoading: Boolean = false

    private var firebaseAnalytics: FirebaseAnalytics? = null

    private var googleAdID: AdvertisingIdTask? = null

    var isAdInit: Boolean = false
    var isAdShowing: Boolean = false

    var isFirst: Boolean = false
    var openVideoCount: Int = 0

    var randomApps: Int = 0
    var randomJunk: Int = 0
    var randomJunkBean: CleanupStats? = null
    var randomRam: Int = 0
    var logUrl: String = ""
    /**
     * Holds the click time in milliseconds as text after an interstitial or native click, and is
     * reset to empty when an interstitial is dismissed.
     */
    var ad_request_unique: String = ""

    var key: String = ""
    var session: String = ""
    var cacheMaxRevenue: Double = 0.0
    // ad SDK init start time, then its duration once initialization completes
    var initTime = 0L

    /**
     * Formatters with one and two decimal places, so 3.14159 formats as 3.1 and 3.14.
     */
    val df_1 = DecimalFormat("0.0").also { setSymbols(it, it) }
    val df_2 = DecimalFormat("0.00").also { setSymbols(it, it) }
    private var job: Job? = null

    /**
     * A single private preferences file holds the first_launch flag, the cached device_id and the
     * session_id.
     */
    val sp: SharedPreferences by lazy { getSharedPreferences("Preference", MODE_PRIVATE) }

    val todayDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Keeps its default until a Remote Config fetch succeeds with a non-empty value under
     * configName.
     */
    var configBean: RemoteConfig = RemoteConfig()

    // Context already declares getDisplay()
    @get:JvmName("getDisplay_2")
    var display: String = ""
    var gId: String = ""

    var maxAdLoadId: String = ""
    var maxIntersId: String = ""
    var maxOpenAdId: String = ""

    var admobOpenAdId: String = ""
    var admobIadId_h: String = ""
    var admobNavAdId_h: String = ""

    val initEvent = MutableStateFlow(false)
    /**
     * replay = 1 lets a collector that subscribes after an interstitial closes still receive the
     * latest close signal.
     */
    val closeEvent = MutableSharedFlow<Boolean>(replay = 1)
    val stateEvent = MutableSharedFlow<FeatureToggles>(replay = 1)

    /**
     * Class name compared with the current activity in onMoveToForeground when isCanShowADK()
     * returns false.
     */
    abstract fun getADKActivityClassName(): String
    abstract val configName: String

    abstract val admobADIID: String
    abstract val admobADNID: String
    abstract val admobADRID: String

    /**
     * When isLimitLoadOfADI or isLimitLoadOfADN is true, maybeNeedLoadADI or maybeNeedLoadADN
     * skips loading.
     */
    abstract val isLimitLoadOfADK: Boolean
    abstract val isLimitLoadOfADR: Boolean
    abstract val isLimitLoadOfADI: Boolean
    abstract val isLimitLoadOfADN: Boolean

    abstract fun appMoveToForeground()
    abstract fun appMoveToBackground()
    abstract fun setAdId()
    abstract fun initData()
    abstract fun saveTodayLog()
    /**
     * Its result is passed to initAdSdk during onCreate.
     */
    abstract fun setAdType(): Int

    abstract fun isCanShowADK(): Boolean
    abstract fun logAdError()

    abstract fun logMaxTaiJi(adValue: Any)
    abstract fun logAdmobTaiJi(adValue: Any)

    abstract fun logAdNShowStart()
    abstract fun logAdNShowComplete(ad: Any)
    abstract fun logAdNClick()
    abstract fun logAdNLoadFail(error: LoadAdError)
    abstract fun logAdNLoad()
    abstract fun logAdNSuccess()
    abstract fun logAdStart()
    abstract fun logAdSuccess()
    abstract fun logAdOpenShowStart()
    abstract fun logAdOpenShowComplete(ad: Any)
    abstract fun logAdOpenShowFailed()
    abstract fun logAdOpenLoadFail(error: LoadAdError)
    abstract fun logAdOpenLoadSuccess()
    abstract fun logAdOpenLoad()
    abstract fun logAdOpenDismiss()
    abstract fun logAdOpenClick()
    abstract fun logAdRewardLoad()
    abstract fun logAdRewardLoadFail(error: LoadAdError)
    abstract fun logAdRewardLoadSuccess()
    abstract fun logAdRewardShowStart()
    abstract fun logAdRewardShowFailed()
    abstract fun logAdRewardShowComplete(ad: Any)
    abstract fun logAdRewardClick()
    abstract fun logAdRewardDismiss()
    abstract fun logAdInsertDismiss()
    abstract fun logAdInsertClick()
    abstract fun logAdInsertShowComplete(ad: Any)
    abstract fun logAdInsertShowFailed()
    abstract fun logAdInsertShowStart()
    abstract fun logAdInsertSuccess()
    abstract fun logAdInsertLoad()
    abstract fun logAdInsertLoadFail(error: LoadAdError)
    abstract fun saveLogFailEvent(code: String, msg: String)

    abstract fun sendRemoveNotification()
    abstract fun sendPowerNotification()

    open fun checkAliveHandler() {}

    companion object {
        /**
         * Assigned at the start of onCreate; reading it before then throws because it is lateinit,
         * and Java callers see it as both instance() and getInstance().
         */
        @get:JvmName("instance")
        lateinit var instance: BaseAdApplication private set

        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * setAdId runs first so admobOpenAdId and the other ids are set before the managers read them;
     * initTime stores the start time that onInitializationComplete turns into a duration.
     */
    private fun initAdSdk(type: Int) {
        setAdId()
        initTime = System.currentTimeMillis()
        try {
            // Passing the application as the listener routes completion to
            // onInitializationComplete below.
            MobileAds.initialize(this, this)
        } catch (e: Throwable) {
            Logger.logErrorUnguardedWithThrowable("init mobile ads error?", e)
            logAdError()
        }
        // A separate try block means the managers are still created when SDK initialization
        // throws.
        try {
            if (AppFlags.IS_INIT_OPEN_AD) {
                admobAppOpenAdManager = AppOpenAdManager(this, this.admobOpenAdId)
            }
            admobRewardAdManager = RewardAdManager(admobADRID)
        } catch (e: Throwable) {
            Logger.logErrorUnguardedWithThrowable("init mobile ads manager error?", e)
        }
    }

    /**
     * Fetch and activation run asynchronously, so configBean may still hold its default while the
     * rest of onCreate continues.
     */
    private fun initFireBaseConfig() {
        Logger.logDebugSafe("init firebase config...")
        val firebaseRemoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // A zero minimum interval lets every launch fetch fresh values instead of reusing
            // cached ones.
            setMinimumFetchIntervalInSeconds(0)
        }
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        val taskResult = firebaseRemoteConfig.fetchAndActivate()
        val app = this
        taskResult.addOnCompleteListener { task ->
            try {
                if (task.isSuccessful) {
                    Logger.logDebugSafe("firebase remote config request success. $task")
                    val json = firebaseRemoteConfig.getString(app.configName)
                    Logger.logDebugSafe("firebase remote config: $json")
                    // An empty string, from a missing key or a failed parse source, leaves the
                    // previous configBean in place.
                    if (json.isNotEmpty()) {
                        app.configBean = RemoteConfig.Companion.parse(json)
                    }
                    Logger.logDebugSafe("firebase remote config: " + app.configBean)
                    return@addOnCompleteListener
                }
                Logger.logWarning("firebase remote config request failed! $task")
            } catch (e: Exception) {
                Logger.logErrorUnguardedWithThrowable("parse firebase config error?", e)
            }
        }
    }

    /**
     * The first read builds an identifier by joining device, build, Android ID and gId values with
     * "||" and stores it as device_id; later reads return the stored value, so it is not rebuilt
     * when gId changes afterwards.
     */
    val onlyKey: String
        @SuppressLint("HardwareIds")
        get() {
            val key = this.sp.getString("device_id", "")
            if (key!!.isEmpty()) {
                val did =
                    "${BitmapRecycler.getDeviceInfo()}||${BitmapRecycler.getHardwareInfo()}||${BitmapRecycler.getSystemInfo()}||${BitmapRecycler.getCpuInfo()}||" +
                            "${BitmapRecycler.getMemoryInfo()}||${BitmapRecycler.getAppInfo(
                                applicationContext
                            )}||${Build.BRAND}||${Build.MODEL}||${Build.PRODUCT}||" +
                            "${Build.FINGERPRINT}||${Settings.Secure.getString(
                                applicationContext.contentResolver,
                                Settings.Secure.ANDROID_ID
                            )}||" +
                            "${Build.DISPLAY}||$gId"
                // apply() writes in the background, while the freshly built value is returned
                // directly without waiting for the write.
                this.sp.edit().putString("device_id", did).apply()
                return did
            }
            return this.sp.getString("device_id", "")!!
        }


    /**
     * The order matters: instance is set before anything that may call getInstance, the lifecycle
     * callbacks are registered before any activity starts, and key is computed before initData and
     * the ad SDK start.
     */
    override fun onCreate() {
        super.onCreate()

        instance = this

        FirebaseEvents.initAnalytics(this)
        DateChangeMonitor.init(this)

        registerActivityLifecycleCallbacks(this)

        this.session = applicationContext.applicationInfo.name + System.currentTimeMillis()

        // isFirst is true only on the launch that finds no first_launch flag, since the flag is
        // written at once.
        val hasLaunched = sp.getBoolean("first_launch", false)
        if (!hasLaunched) {
            this.isFirst = true
            sp.edit().putBoolean("first_launch", true).apply()
        }

        initFireBaseConfig()

        googleAdID = AdvertisingIdTask(this)
        googleAdID?.execute()

        key = onlyKey

        initData()

        // Any exception from the logging hook, setAdType or SDK setup is recorded through
        // FirebaseEvents instead of aborting onCreate.
        try {
            logAdStart()
            initAdSdk(setAdType())
        } catch (e: Exception) {
            FirebaseEvents.recordError(e)
        }

        // Registers this object so process-wide start and stop trigger onMoveToForeground and
        // onMoveToBackground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        this.firebaseAnalytics = Firebase.analytics

        sp.edit().putLong("session_id", System.currentTimeMillis()).apply()
    }

    /**
     * Creates the analytics instance on first use if onCreate has not set it yet.
     */
    val fireBase: FirebaseAnalytics get() {
        if (this.firebaseAnalytics == null) {
            this.firebaseAnalytics = Firebase.analytics
        }
        return this.firebaseAnalytics!!
    }

    /**
     * Each call enqueues a new one-time KeepAliveWorker run after a 10-second delay; calls are not
     * deduplicated.
     */
    fun workRequest() {
        WorkManager.getInstance(this)
            .enqueue(OneTimeWorkRequest.Builder(KeepAliveWorker::class.java)
                .setInputMerger(ArrayCreatingInputMerger::class.java)
                .setInitialDelay(10, TimeUnit.SECONDS)
                .build())
    }

    /**
     * Turns the start time stored in initAdSdk into the elapsed initialization time in
     * milliseconds.
     */
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        initTime = System.currentTimeMillis() - initTime
        logAdSuccess()
    }

    fun idAdmobNativeReady(): Boolean {
        return this.admobUnifiedNativeAd != null
    }

    /**
     * Hands out the cached native ad at most once by clearing the field, logging a show start only
     * when an ad was present; null means nothing was ready.
     */
    fun showAdmobNative(): NativeAd? {
        val unifiedNativeAd = this.admobUnifiedNativeAd
        if (unifiedNativeAd != null) {
            logAdNShowStart()
        }
        this.admobUnifiedNativeAd = null
        return unifiedNativeAd
    }

    fun setGid(gid: String) {
        this.gId = gid
        Logger.logDebug("google ad id: $gid")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        printActivityStatus(activity, "on created()")
    }

    override fun onActivityStarted(activity: Activity) {
        printActivityStatus(activity, "on started()")
        // The activity is recorded only while no app-open ad is showing, so activities started
        // during the ad do not replace it.
        if (AppFlags.IS_INIT_OPEN_AD && admobAppOpenAdManager != null) {
            val openAdManager = admobAppOpenAdManager
            if (openAdManager != null && !openAdManager.isShowingAd) {
                currentActivity = activity
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        printActivityStatus(activity, "on resumed()")
        CurrentActivityHolder.getInstance().setCurrentActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        printActivityStatus(activity, "on paused()")
    }

    override fun onActivityStopped(activity: Activity) {
        printActivityStatus(activity, "on stopped()")
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        printActivityStatus(activity, "on destroyed()")
    }

    private fun printActivityStatus(activity: Activity?, msg: String?) {
        if (activity == null) {
            return
        }
        Logger.logVerbose("LF: " + activity.javaClass.simpleName + " --> " + msg)
    }

    /**
     * The result arrives in InterAdLoadCallback, which stores the ad in admobIad or clears it.
     */
    open fun loadAdmobInterAnd(adId: String) {
        InterstitialAd.load(
            this,
            adId,
            AdRequest.Builder().build(),
            InterAdLoadCallback(this)
        )
    }

    /**
     * Loads only when no interstitial is cached and loading is not limited; any throwable is
     * reported through logAdError.
     */
    open fun maybeNeedLoadADI() {
        try {
            if (admobIad == null && !isLimitLoadOfADI) {
                loadAdmobInterAnd(admobADIID)
            }
        } catch (_: Throwable) {
            logAdError()
        }
    }

    private fun loadAdmobNavAd(adId: String) {
        // A loaded native ad replaces the cache and its paid-event values go to the logging hooks;
        // load failures and clicks reach NavAdListener.
        AdLoader.Builder(this, adId).forNativeAd { nativeAd ->
            admobUnifiedNativeAd = nativeAd
            nativeAd.setOnPaidEventListener { adValue ->
                logAdNShowComplete(adValue)
                logAdmobTaiJi(adValue)
            }
        }.withAdListener(NavAdListener(this)).build().loadAd(AdRequest.Builder().build())
    }

    /**
     * Same gating as maybeNeedLoadADI: loads only when no native ad is cached and loading is not
     * limited.
     */
    open fun maybeNeedLoadADN() {
        if (!idAdmobNativeReady() && !isLimitLoadOfADN) {
            loadAdmobNavAd(this.admobADNID)
        }
    }

    /**
     * Any error from show is swallowed; dismissal and show failures are handled by
     * InterAdShowCallback set during loading.
     */
    open fun showAdmobInter(context: Activity) {
        if (this.admobIad != null) {
            logAdInsertShowStart()
        }
        try {
            this.admobIad!!.show(context)
        } catch (_: Throwable) {
        }
    }

    /**
     * Fires when the last activity of the process stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        Logger.logVerbose("LF: app move to background.")
        appMoveToBackground()
    }

    /**
     * Each return to the foreground starts an app-open ad load, then decides whether to show one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        Logger.logVerbose("LF: app move to foreground.")
        if (AppFlags.IS_INIT_OPEN_AD) {
            val activity = currentActivity
            if (activity != null) {
                admobAppOpenAdManager?.loadAd(activity)
                var isShow = true
                // When isCanShowADK() is false, the ad still shows only if the recorded activity's
                // class name equals getADKActivityClassName(); an empty name on either side, a
                // mismatch, or an error suppresses it.
                if (!isCanShowADK()) {
                    try {
                        val activeName = currentActivity?.javaClass?.name ?: ""
                        val adkActivityName = getADKActivityClassName()
                        if (TextUtils.isEmpty(activeName) || TextUtils.isEmpty(adkActivityName) || activeName != adkActivityName) {
                            isShow = false
                        }
                    } catch (e: Throwable) {
                        Logger.logErrorUnguardedWithThrowable(
                            "admob AD K check activity name error?",
                            e
                        )
                        isShow = false
                    }
                }
                if (isShow) {
                    admobAppOpenAdManager?.showAdIfAvailable(
                        currentActivity!!
                    )
                }
            }
        }
        // Runs on every foreground return, whether or not open ads are enabled.
        DateChangeMonitor.notifyDateChanged()
    }
}
