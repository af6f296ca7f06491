/*
 * Setup work that runs once. It checks the application context with
 * ContextHolder.isPackageInstalled and stores that context. It then starts KeepJobService with the
 * package name. Finally it replaces all of this app's WorkManager work with a periodic
 * AliveCheckWorker every ten minutes. Failures are logged and recorded to Firebase.
 */
package app.keepalive

import android.content.Context
import android.os.Build
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.job.KeepJobService
import app.util.ContextHolder
import app.util.FirebaseEvents
import app.util.Logger
import java.util.concurrent.TimeUnit

class KeepAliveWorker(var context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        try {
            Logger.logDebug("ka: keep live work do...")

            // This uses applicationContext, which shadows the constructor's context property
            // inside doWork.
            val context: Context = applicationContext
            val isSafeContext = ContextHolder.isPackageInstalled(context)
            Logger.logDebug("ka: keep live work is safe context? $isSafeContext")
            // Throwing jumps to the catch, which skips both the job start and the scheduling.
            if (!isSafeContext) {
                throw RuntimeException("ka: a error context for keep live work?")
            }
            ContextHolder.setContext(context)

            val pkgName = ContextHolder.getPackageName()
            KeepJobService.startJob(context, pkgName)

            // The two branches differ only in the device-idle setting, which is set on API 23 and
            // up.
            val workConstraints = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                    .setRequiresBatteryNotLow(false).setRequiresCharging(false)
                    .setRequiresDeviceIdle(false).setRequiresStorageNotLow(false)
                    .build()
            } else {
                Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                    .setRequiresBatteryNotLow(false).setRequiresCharging(false)
                    .setRequiresStorageNotLow(false).build()
            }
            // Every request this app has enqueued is cancelled first. Because enqueue below uses
            // no unique name, repeated runs would otherwise stack duplicate periodic checks.
            WorkManager.getInstance(context).cancelAllWork()
            val keepAliveReq: PeriodicWorkRequest =
                PeriodicWorkRequest.Builder(AliveCheckWorker::class.java, 10, TimeUnit.MINUTES)
                    .setConstraints(workConstraints).build()
            WorkManager.getInstance(context).enqueue(keepAliveReq)
        } catch (t: Throwable) {
            Logger.logErrorUnguardedWithThrowable("keep alive work do error?", t)
            FirebaseEvents.recordError(t)
        }
        // Success is returned even after an error, so WorkManager never retries this work.
        return Result.success()
    }
}
