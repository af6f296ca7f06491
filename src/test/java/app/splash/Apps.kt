/*
 * Installs fake packages in the Robolectric package manager and runs the app's own package scan
 * synchronously. install first waits for any scan already running. It then writes an APK file of
 * the requested size in the cache dir and registers the package with that file as its source, so
 * the scan measures the app by that file. scan runs RxJava io work on the calling thread and
 * restores the plugins even if the scan throws. It then idles the main looper so results posted
 * there are delivered.
 */
package app.splash

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import ads2.AppInfoScanner
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Installed apps for the process, CPU and app-manager screens, as the app's own scan lists them. */
object Apps {
    fun install(pkg: String, flags: Int = 0, bytes: Int = 0) {
        val app = RuntimeEnvironment.getApplication()
        // The scan the app's start runs must not see it: it would add it a second time. That scan has ended once no thread runs it.
        Screens.waitFor { Thread.getAllStackTraces().values.none { stack -> stack.any { it.className.startsWith(AppInfoScanner::class.java.name) } } }
        // The file length becomes the app's size; bytes = 0 gives an empty file.
        val apk = java.io.File(app.cacheDir, "$pkg.apk").apply { writeBytes(ByteArray(bytes)) }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            // A fixed install time keeps the result independent of the clock.
            firstInstallTime = 1_700_000_000_000
            applicationInfo = ApplicationInfo().apply { packageName = pkg; this.flags = flags; publicSourceDir = apk.path; sourceDir = apk.path }
        })
    }

    /** The app's full scan (as at its start), run to its end. */
    fun scan(pkg: String? = null) {
        // trampoline runs each io task on the calling thread, so the scan call returns only after
        // its work is done.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            if (pkg == null) AppInfoScanner.scan(RuntimeEnvironment.getApplication()) else AppInfoScanner.scan(RuntimeEnvironment.getApplication(), pkg)
        } finally {
            RxJavaPlugins.reset()
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
    }
}
