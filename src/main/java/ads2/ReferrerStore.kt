/*
 * Fetches the app's install referrer through the Play install referrer client and holds it in
 * memory for the rest of the process. init restores any previously saved referrer string from
 * preferences, then opens a connection with this object as the listener. When setup finishes with
 * OK, parse reads the referrer, persists it if non-empty, derives a utm_medium label and replaces
 * the in-memory value. The connection is closed after every setup result and on disconnect. The
 * medium label is kept only in memory, so getUtmMedium returns an empty string until a successful
 * callback has run in this process.
 */
package ads2

import android.content.Context
import app.util.FirebaseEvents
import app.util.Logger
import app.util.PrefsHelper
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import java.util.regex.Pattern

/**
 * 谷歌应用商店referrer 数据存储
 */
object ReferrerTracker : InstallReferrerStateListener {

    /**
     * Non-null only between init and the first setup result or disconnect; close() clears it, so
     * parse returns early afterwards.
     */
    private var referrerClient: InstallReferrerClient? = null

    /** 标识 */
    private val key = "referrer_url"

    /** 渠道描述 */
    private var referrerUrl = ""

    /** 渠道描述缓存 */
    private var utmMedium = ""

    /**
     * An error while ending the connection is logged and the reference is still dropped.
     */
    private fun close() {
        try {
            referrerClient?.endConnection()
        } catch (e: Throwable) {
            Logger.logErrorUnguardedWithThrowable("Referrer end connection error?", e)
        }
        referrerClient = null
    }

    /** 获取referrer 数据 */
    @JvmStatic
    fun get(): String {
        return referrerUrl
    }

    @JvmStatic
    fun getUtmMedium(): String {
        if (StringUtils.isEmpty(utmMedium)) {
            utmMedium = ""
        }
        return utmMedium
    }

    @JvmStatic
    fun init(context: Context) {
        try {
            Logger.logDebugSafe("Referrer start init...")
            referrerUrl = PrefsHelper.getString(key)
            Logger.logDebugSafe("Referrer url local: $referrerUrl")
            // Create client
            referrerClient = InstallReferrerClient.newBuilder(context).build()
            // Setup connection
            referrerClient?.startConnection(this)
        } catch (e: Throwable) {
            Logger.logErrorUnguardedWithThrowable("Referrer init error?", e)
        }
    }

    private fun parse() {
        try {
            // Returns without doing anything when the client is already gone; errors thrown while
            // reading the referrer are logged by the catch.
            val installReferrer = referrerClient?.installReferrer ?: return
            var query = installReferrer.installReferrer ?: ""
            Logger.logDebugSafe("Referrer url query: $query")

            // save
            save(query)

            // point
            point(query)

            // set referrer
            if (StringUtils.isNotEmpty(query)) referrerUrl = query

            val clickTime = installReferrer.referrerClickTimestampSeconds
            Logger.logDebugSafe("Referrer click time: $clickTime")

            val installTime = installReferrer.installBeginTimestampSeconds
            Logger.logDebugSafe("Referrer install time: $installTime")

            val isLaunched = installReferrer.googlePlayInstantParam
            Logger.logDebugSafe("Referrer is launched: $isLaunched")
        } catch (e: Throwable) {
            Logger.logErrorUnguardedWithThrowable("Referrer parse data error?", e)
        }
    }

    private fun point(str: String) {
        try {
            // Yields "non" for an empty referrer and "buy" when no utm_medium value is found;
            // "utm_source=x&utm_medium=cpc" yields "cpc".
            utmMedium = if (StringUtils.isEmpty(str)) "non" else {
                val utmSource = utmSource(str)
                var utmMedium = utmMedium(str)
                if (StringUtils.isEmpty(utmSource)) {

                }
                if (StringUtils.isEmpty(utmMedium)) {
                    utmMedium = "buy"
                }
                utmMedium
            }
            Logger.logDebugSafe("Referrer set cache utm medium: $utmMedium")
        } catch (e: Throwable) {
            Logger.logErrorUnguardedWithThrowable("Referrer make point error?", e)
        }
    }

    private fun save(str: String) {
        if (StringUtils.isNotEmpty(str)) {
            PrefsHelper.saveString(key, str)
        }
    }

    private fun utmMedium(temp: String): String {
        return try {
            // The greedy pattern matches from utm_medium= to the end of the string, so the match
            // is cut at the first & and the value is taken after the first =; for
            // "a=1&utm_medium=cpc&b=2" the match "utm_medium=cpc&b=2" is cut to "utm_medium=cpc",
            // giving "cpc".
            val m = Pattern.compile("utm_medium=(.)+").matcher(temp)
            var content = if (m.find()) m.group(0) else ""
            if (content == null) return ""
            if (StringUtils.isEmpty(content)) return ""
            if (content.contains("&")) {
                content = content.substring(0, content.indexOf("&"))
            }
            var mediumStr = ""
            if (content.contains("=")) {
                val strArray = content.split("=")
                mediumStr = if (strArray.size >= 2) strArray[1] else ""
            }
            Logger.logDebugSafe("Referrer utm_medium: $mediumStr")
            mediumStr
        } catch (e: Throwable) {
            Logger.logErrorUnguardedWithThrowable("Referrer utm_medium parse error!", e)
            FirebaseEvents.recordError(e)
            ""
        }
    }

    private fun utmSource(temp: String): String {
        return try {
            // Same extraction as utmMedium, applied to utm_source.
            val m = Pattern.compile("utm_source=(.)+").matcher(temp)
            var content = if (m.find()) m.group(0) else ""
            if (content == null) return ""
            if (StringUtils.isEmpty(content)) return ""
            if (content.contains("&")) {
                content = content.substring(0, content.indexOf("&"))
            }
            var sourceStr = ""
            if (content.contains("=")) {
                val strArray = content.split("=")
                sourceStr = if (strArray.size >= 2) strArray[1] else ""
            }
            Logger.logDebugSafe("Referrer utm_source: $sourceStr")
            sourceStr
        } catch (e: Throwable) {
            Logger.logErrorUnguardedWithThrowable("Referrer utm_source parse error!", e)
            FirebaseEvents.recordError(e)
            ""
        }
    }

    /**
     * 在与 Play Store 的连接终止时调用。
     */
    override fun onInstallReferrerServiceDisconnected() {
        Logger.logDebugSafe("Referrer onInstallReferrerServiceDisconnected()")
        // Dropping the client here means any later parse call finds null and does nothing.
        close()
    }

    /**
     * 在尝试连接到 Play Store 之后调用一次。
     */
    override fun onInstallReferrerSetupFinished(code: Int) {
        Logger.logDebugSafe("Referrer onInstallReferrerSetupFinished() code: $code")
        // Only OK leads to parsing; other codes are logged or ignored, and the referrer restored
        // in init stays in place.
        when (code) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                Logger.logDebugSafe("Referrer query ok!")
                parse()
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                Logger.logDebugSafe("Referrer feature not supported...?")
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                Logger.logDebugSafe("Referrer service unavailable...?")
            }
        }
        // The referrer is read a single time, so the connection is ended whatever the result code.
        close()
    }

}
