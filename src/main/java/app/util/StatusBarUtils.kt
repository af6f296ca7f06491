package app.util

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.WindowManager

/**
 * Status bar height and look.
 */
object StatusBarUtils {
    /** The system's status_bar_height dimension, 0 when it has none. */
    @JvmStatic
    fun getStatusBarHeightFromRes(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the dimension is absent, hence the 0 fallback.
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /** The top of the window's visible frame, 0 before the window is laid out. */
    @JvmStatic
    fun getStatusBarHeightFromView(activity: Activity): Int {
        val frame = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(frame)
        return frame.top
    }

    /** Lets the content draw under a transparent status bar. */
    @JvmStatic
    fun setStatusBarTransparent(activity: Activity) {
        val window = activity.window
        // This flag is required for statusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // ORed into the existing flags so other UI settings stay; LAYOUT_FULLSCREEN lays content
        // under the bar, and LAYOUT_STABLE keeps insets steady as bars show or hide.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Dark status bar icons on a light bar when [light], light icons otherwise. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        val decor = activity.window.decorView
        val flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Sets or clears only the light-bar bit, leaving every other flag as it was.
        decor.systemUiVisibility = if (light) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
    }
}
