/*
 * Runs the sync adapter that the system binds to: onCreate builds one adapter with the application
 * context, and onBind returns its binder to each caller.
 */
package app.keepalive

import android.accounts.Account
import android.app.Service
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.content.SyncResult
import android.os.Bundle
import android.os.IBinder
import app.util.Logger

/**
 * The sync adapter of the keep-alive account: the system's periodic sync starts the app's process,
 * and with it the application's background parts; the sync itself moves no data.
 */
class SyncService : Service() {
    private lateinit var adapter: Adapter

    override fun onCreate() {
        super.onCreate()
        adapter = Adapter(applicationContext)
    }

    override fun onBind(intent: Intent?): IBinder = adapter.syncAdapterBinder

    /**
     * The true argument turns on auto-initialize, so the base class handles an initialize request
     * itself by marking the account syncable for the authority.
     */
    class Adapter(context: Context) : AbstractThreadedSyncAdapter(context, true) {
        override fun onPerformSync(
            account: Account?, extras: Bundle?, authority: String?, provider: ContentProviderClient?, syncResult: SyncResult?
        ) {
            // Runs on the adapter's own sync thread; syncResult is never touched, so each sync
            // ends with no errors and no counts.
            Logger.logDebug("ka: sync of $authority")
        }
    }
}
