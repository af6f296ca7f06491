/*
 * isAlive reports whether ContextHolder has a context. handleAlive initialises NotificationCenter
 * only when it has not started yet, then always starts KeepJobService's job with the package name.
 */
package alive

import android.content.Context
import app.job.KeepJobService
import app.notification.NotificationCenter
import app.util.ContextHolder

/** The periodic keep-alive check: restarts what a revived process lost. */
object AliveChecker {
    /** The process is alive once the application has set its context up. */
    @JvmStatic
    fun isAlive(): Boolean = ContextHolder.getContext() != null

    @JvmStatic
    fun handleAlive(context: Context) {
        if (NotificationCenter.isNotStarted()) NotificationCenter.init(context)
        KeepJobService.startJob(context, context.packageName)
    }
}
