/*
 * Schedules and answers a periodic job. startJob registers it once under a fixed id, and each run
 * calls NotificationCenter.init with the application context.
 */
package app.job

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import app.notification.NotificationCenter
import app.util.Logger

/** Keep-alive job: every 15 minutes it wakes the app's process and restarts the notification loop. */
class KeepJobService : JobService() {

    override fun onStartJob(params: JobParameters?): Boolean {
        Logger.logDebug("ka: keep job start.")
        NotificationCenter.init(applicationContext)
        // False tells the scheduler the work ended inside this call, so jobFinished is never
        // needed.
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean = false

    companion object {
        private const val JOB_ID = 1001

        /** Schedules the periodic job of the given package's KeepJobService once. */
        @JvmStatic
        fun startJob(context: Context, pkgName: String) {
            try {
                val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                // A job already pending under JOB_ID is left alone, so repeated calls don't
                // restart its period.
                if (scheduler.getPendingJob(JOB_ID) != null) return
                val job = JobInfo.Builder(JOB_ID, ComponentName(pkgName, KeepJobService::class.java.name))
                    .setPeriodic(15 * 60 * 1000L)
                    .build()
                scheduler.schedule(job)
            } catch (e: Throwable) {
                // Any failure, including the scheduler refusing the component, is logged and
                // leaves the job unscheduled.
                Logger.logErrorUnguardedWithThrowable("ka: start keep job error?", e)
            }
        }
    }
}
