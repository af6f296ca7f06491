/*
 * A WorkManager job that logs a debug line and then runs the application's alive-check handler
 * each time it is invoked.
 */
package app.keepalive

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.BaseAdApplication
import app.util.Logger

class AliveCheckWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        Logger.logDebug("ka: DR do work.")
        BaseAdApplication.getInstance().checkAliveHandler()
        // The job reports success no matter what the handler did.
        return Result.success()
    }
}
