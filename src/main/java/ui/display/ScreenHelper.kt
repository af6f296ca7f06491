/*
 * Stores screen size, status bar height and a shared MainHandler as process-wide state. Each
 * getter returns 0 until its init call has stored a value.
 */
package ui.display

import android.app.Activity
import android.content.Context
import ads2.DensityUtils
import app.util.Logger
import app.util.StatusBarUtils
import kotlin.math.max
import si.MainHandler

object ScreenHelper {
    private var screenWidth = 0

    private var screenHeight = 0

    private var statusBarHeight = 0

    private var handler: MainHandler? = null

    @JvmStatic
    fun screenWidth(): Int {
        return screenWidth
    }

    @JvmStatic
    fun screenHeight(): Int {
        return screenHeight
    }

    @JvmStatic
    fun statusBarHeight(): Int {
        return statusBarHeight
    }

    @JvmStatic
    fun screenInit(context: Context) {
        // Once both values are positive, later calls change nothing, so a rotation does not update
        // them.
        if (screenWidth > 0 && screenHeight > 0) {
            return
        }

        val dm = context.resources.displayMetrics
        screenHeight = dm.heightPixels
        screenWidth = dm.widthPixels
    }

    @JvmStatic
    fun statusBarInit(activity: Activity) {
        if (statusBarHeight > 0) {
            return
        }

        val heightFromRes = StatusBarUtils.getStatusBarHeightFromRes()
        val heightFromView = StatusBarUtils.getStatusBarHeightFromView(activity)
        val basicMin = DensityUtils.dpToPx(activity, 25)
        Logger.logDebug("status bar height: $heightFromRes - $heightFromView - $basicMin")

        // If any source gives a non-positive value, nothing is stored and a later call can try
        // again.
        if (heightFromRes <= 0 || heightFromView <= 0 || basicMin <= 0) {
            return
        }

        // The largest of the three is kept; for example, 63, 72 and 66 give 72.
        statusBarHeight = max(max(heightFromRes, heightFromView), basicMin)
    }

    @JvmStatic
    fun handler(context: Context): MainHandler {
        if (handler == null) {
            // Built once from the application context, so the handler does not hold the caller's
            // activity.
            handler = MainHandler(context.applicationContext, context.mainLooper)
        }

        return handler!!
    }
}
