/*
 * Forwards numbered event points to FirebaseEvents and picks the plain, remark or bundle variant
 * from the arguments given.
 */
package ads2

import android.os.Bundle
import app.report.AdPlacementInfo
import app.util.FirebaseEvents

object EventTracker {

    @JvmStatic
    fun logEvent(point: Int) {
        FirebaseEvents.logEvent(point)
    }

    @JvmStatic
    fun logEvent(point: Int, isAD: Boolean = false, remark: AdPlacementInfo? = null, bundle: Bundle? = null) {
        // Remark and bundle are only passed on for ad events; otherwise both are dropped.
        if (isAD) {
            FirebaseEvents.logEventWithRemark(point, remark, bundle)
        } else {
            FirebaseEvents.logEvent(point)
        }
    }

    @JvmStatic
    fun logEvent(point: Int, tag: String) {
        val bundle = Bundle()
        // The tag is logged under the key "form".
        bundle.putString("form", tag)
        FirebaseEvents.logEventWithBundle(point, bundle)
    }

    @JvmStatic
    fun logEvent(point: Int, bundle: Bundle) {
        FirebaseEvents.logEventWithBundle(point, bundle)
    }

    @JvmStatic
    fun logError(e: Throwable? = null) {
        FirebaseEvents.recordError(e)
    }

}
