/*
 * Starts the AppsFlyer SDK and keeps its device id for the app's reporting; getID gives an empty
 * string until init has run without error.
 */
package app.flyer

import android.content.Context
import app.util.Logger
import com.appsflyer.AppsFlyerLib

/** AppsFlyer attribution, started with the app; its id goes with the app's own analytics events. */
object FlyerTracker {
    private const val DEV_KEY = "APPSFLYER_DEV_KEY_PLACEHOLDER"

    private var id = ""

    @JvmStatic
    fun init(context: Context) {
        try {
            val lib = AppsFlyerLib.getInstance()
            lib.init(DEV_KEY, null, context)
            lib.start(context)
            // A null id becomes empty; if any call above throws, id keeps its earlier value and
            // the error is only logged.
            id = lib.getAppsFlyerUID(context).orEmpty()
        } catch (e: Throwable) {
            Logger.logErrorUnguardedWithThrowable("appsflyer init error?", e)
        }
    }

    @JvmStatic
    fun getID(): String = id
}
