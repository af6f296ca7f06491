/*
 * Starts PbApplication the way the platform does: every provider from the manifest is created,
 * highest initOrder first, and only then does the application's own onCreate run. After the start,
 * uncaught exceptions are printed rather than left to the handler PbApplication installed.
 * allowSharedStorage prepares mounted shared storage with all-files access for tests that need it.
 * onTerminate, run by Robolectric at the end of each test, empties the log database and drops the
 * event uploader, its queue and the database singleton, so the next test's application builds its
 * own.
 */
package app.ads

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * PbApplication as Android starts it. Between creating the Application and calling its onCreate, Android
 * installs the content providers of the manifest (Firebase, WorkManager and process-lifecycle start-up,
 * the app's own), highest initOrder first; Robolectric leaves that step out. Robolectric takes this class
 * in place of the manifest's application by its name (Test + PbApplication).
 */
class TestPbApplication : PbApplication() {
    override fun onCreate() {
        // A package without providers reads as an empty list, and the loop then does nothing.
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        // super.onCreate runs only after every provider exists, because the start-up providers
        // must run before the application code.
        super.onCreate()
        // Firebase's background jobs fail here, where there is no network; Crashlytics' handler would then end
        // the test JVM as it ends the app's process, so such failures are only printed.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }

    companion object {
        /** A phone with mounted shared storage that the app may manage (the screens check both). */
        fun allowSharedStorage() {
            val app = org.robolectric.RuntimeEnvironment.getApplication()
            org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated/0")
            org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
            org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.AppOpsManager::class.java)).setMode(
                android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.packageName,
                android.app.AppOpsManager.MODE_ALLOWED)
        }
    }

    /**
     * Robolectric ends each test's app here. The app's event uploader, its queue and the log database are one per
     * process (statics) and the uploader may be mid-flush: the queue is emptied and they are dropped, so the next
     * test's app starts its own.
     */
    override fun onTerminate() {
        super.onTerminate()
        val queue = app.database.LogDatabase.getInstance(this)
        // Room refuses to clear tables on the main thread, so the clear runs on its own thread and
        // join waits until it has finished.
        Thread { queue.clearAllTables() }.apply { start(); join() }
        // The uploader and its queue manager are dropped after the tables are emptied.
        analytics.log.EventTracker.instance = null
        analytics.log.EventDbManager.instance = null
        // The database's `instance` field is set through reflection with access forced, so the
        // next getInstance opens a new database.
        app.database.LogDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
