/*
 * Keeps an in-memory list of installed-app records and builds it by querying the package manager
 * on an IO thread. A full scan clears the list, then adds a record for each non-system package
 * other than the host app. A targeted scan looks up one package and replaces any existing record
 * with the same package name. Each record holds the label, a system flag, the APK size, the first
 * install time and the path of the icon saved as a PNG in the cache dir. Every read or write of
 * the list goes through the same lock object.
 */
package ads2

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.model.AppInfo2
import app.util.Logger
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.lang.ref.SoftReference

object AppInfoScanner {

    /**
     * Shared by the scan workers on IO threads and by callers on other threads, so it is only
     * touched inside synchronized(lock).
     */
    private val list: MutableList<AppInfo2> = ArrayList()
    private val lock: Any = Any()

    @JvmStatic
    fun add(bean: AppInfo2, isSingle: Boolean = false) {
        synchronized(lock) {
            try {
                // When isSingle is true, the first record with the same package name is removed
                // before appending, so a rescan of one package replaces its record instead of
                // duplicating it. Only the first match is removed, and a full scan passes false
                // because it starts from a cleared list.
                if (isSingle) {
                    var idx = 0
                    var found = false
                    val pkg = bean.packageName
                    for (item in list) {
                        if (item.packageName == pkg) {
                            found = true
                            break
                        }
                        idx++
                    }
                    if (found) list.removeAt(idx)
                }
                list.add(bean)
            } catch (e: Exception) {
                // Failures are logged and not rethrown, so one bad record does not abort the scan
                // loop that calls this.
                Logger.logErrorUnguardedWithThrowable("scan a new app info! add error?", e)
            }
        }
    }

    @JvmStatic
    fun get(isAllApps: Boolean = false): MutableList<AppInfo2> {
        // Returns a new list, so callers can iterate it without holding the lock; the AppInfo2
        // objects in it are the same ones the list holds. With isAllApps false, records flagged as
        // system are dropped; only targeted scans can add such records.
        val infos: MutableList<AppInfo2> = ArrayList()
        synchronized(lock) {
            for (i: AppInfo2 in list) if (isAllApps) infos.add(i) else if (!i.isSystemApp) infos.add(i)
        }
        return infos
    }

    @JvmStatic
    fun isFixMIUI(): Boolean {
        // Used by the scanner to skip icon loading; it is true only when the device matches the
        // Xiaomi/Redmi checks and the SDK is 23 through 27.
        return isMIUI() && isFixSDK()
    }

    private fun isFixSDK(): Boolean {
        var result = false
        try {
            val sdk: Int = DeviceInfo.getSdkVersion()
            // For example, SDK 28 gives false, and any exception from the SDK lookup also gives
            // false.
            if (sdk == 23 || sdk == 24 || sdk == 25 || sdk == 26 || sdk == 27) result = true
        } catch (t: Throwable) {
        }
        return result
    }

    private fun isMIUI(): Boolean {
        try {
            // Checks run in order: exact manufacturer, exact brand, then a substring in model or
            // brand, then the list of model fragments; the first hit returns true and any throw
            // returns false.
            val manufacturer: String = StringUtils.toLowerCase(DeviceInfo.getManufacturer())
            if ("xiaomi" == manufacturer || "redmi" == manufacturer) return true
            // A null brand becomes an empty string, so the lowercase and contains calls below
            // still run.
            val brand: String = StringUtils.toLowerCase(DeviceInfo.getBrand() ?: "")
            if ("xiaomi" == brand || "redmi" == brand) return true

            val model: String = StringUtils.toLowerCase(DeviceInfo.getModel())
            if (model.contains("redmi") || model.contains("xiaomi") || brand.contains("xiaomi") || brand.contains("redmi")) return true

            // These fragments are tested on the model string alone, so any model containing one of
            // them, such as "5a", counts as a match.
            if (model.contains("note 5a")
                    || model.contains("3s")
                    || model.contains("5 plus")
                    || model.contains("note 4")
                    || model.contains("6 pro")
                    || model.contains("3w")
                    || model.contains("5a")
                    || model.contains("4a")
                    || model.contains("6a")
                    || model.contains("y2")
                    || model.contains("4 pro")) return true

            return false
        } catch (t: Throwable) {
            return false
        }
    }

    @JvmStatic
    fun scan(context: Context) {
        Logger.logDebug("scan process start...")
        // The list is cleared on the calling thread before the worker starts, so get() returns an
        // empty list until the worker adds records.
        synchronized(lock) { list.clear() }
        val subscribe: QueryProcessSubscribe = QueryProcessSubscribe()
        subscribe.use(context)
        // The query runs on an IO thread and the completion log runs on the main thread. The
        // single empty string it emits carries no data, and any failure, including a missing
        // context, reaches the error lambda.
        Observable.create(subscribe).map { it }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    synchronized(lock) {
                        Logger.logDebug("scan process end. count: " + list.size)
                    }
                }, { throwable -> Logger.logErrorUnguardedWithThrowable("scan process error.", throwable) })
    }

    @JvmStatic
    fun uninstall(pkg: String? = "") {
        // A null or empty package name returns at once without taking the lock.
        if (TextUtils.isEmpty(pkg)) return
        synchronized(lock) {
            try {
                // With an empty list nothing is searched or logged; otherwise the first matching
                // record is removed, or a warning is logged when none matches.
                if (list.size > 0) {
                    var found = false
                    var idx = 0
                    for (item in list) {
                        if (item.packageName == pkg) {
                            found = true
                            break
                        }
                        idx++
                    }
                    if (found) {
                        val remove = list.removeAt(idx)
                        Logger.logDebug("remove app info: $remove  count: ${list.size}")
                    } else Logger.logWarningGuarded("can not find uninstall app info? $pkg")
                }
            } catch (e: Exception) {
                Logger.logErrorUnguardedWithThrowable("listen a uninstall app? error?", e)
            }
        }
    }

    @JvmStatic
    fun scan(context: Context, pkg: String? = "", delay: Long = 0) {
        Logger.logDebug("scan app info... $pkg")
        val subscribe: QueryProcessSubscribe = QueryProcessSubscribe()
        subscribe.use(context)
        subscribe.specify(pkg)
        subscribe.delay(delay)
        Observable.create(subscribe).map { it }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    synchronized(lock) { Logger.logDebug("scan app info end. count: " + list.size + "  new: " + pkg) }
                }, { throwable -> Logger.logErrorUnguardedWithThrowable("scan app info error.", throwable) })
    }

    /**
     * use(context) must be called before subscription, because without a context the subscribe
     * method throws and reports the error. The context is held through a SoftReference, so it may
     * be cleared before the worker runs, with the same result.
     */
    class QueryProcessSubscribe : ObservableOnSubscribe<String> {

        private var sr: SoftReference<Context>? = null
        private var delay: Long = 0
        /**
         * Resolved on the first icon save and reused for the later packages handled by this
         * instance.
         */
        private var dir: String? = ""
        private var pkg: String? = ""

        fun use(context: Context) {
            sr = SoftReference(context)
        }

        fun delay(delay: Long) {
            this.delay = delay
        }

        fun specify(pkg: String?) {
            this.pkg = pkg
        }

        override fun subscribe(emitter: ObservableEmitter<String>) {
            try {
                val st: Long = System.currentTimeMillis()
                if (delay > 0) {
                    try {
                        Logger.logWarningGuarded("delay: $delay for scan app info...")
                        // This sleep blocks the IO thread; an interrupt is swallowed and the scan
                        // goes on.
                        Thread.sleep(delay)
                    } catch (illegal: Exception) {
                    }
                }
                val context: Context? = sr?.get()
                if (context != null) {
                    val pm: PackageManager = context.packageManager
                    var all: MutableList<PackageInfo>? = null
                    var signal: Boolean = false
                    try {
                        // An empty pkg queries every installed package. The TIRAMISU branch uses
                        // the flags-object overload, and older SDKs use the int-flags overload.
                        if (TextUtils.isEmpty(pkg)) all = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) pm.getInstalledPackages(PackageManager.PackageInfoFlags.of(0)) else pm.getInstalledPackages(0) else {
                            val pkg: String = this.pkg ?: ""
                            val info: PackageInfo? =
                                    if (StringUtils.isNotEmpty(pkg)) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) pm.getPackageInfo(pkg, PackageManager.PackageInfoFlags.of(0))
                                        else pm.getPackageInfo(pkg, 0)
                                    } else null
                            // signal becomes true only when the single package lookup succeeded,
                            // which makes add() replace that package's existing record. If the
                            // lookup throws, the exception is logged below and the loop runs over
                            // an empty list.
                            if (info != null) {
                                all = ArrayList()
                                all.add(info)
                                signal = true
                            }
                        }
                    } catch (ex: Exception) {
                        Logger.logErrorUnguardedWithThrowable("query installed packages error?", ex)
                    }
                    if (all == null) all = ArrayList()
                    val FIX_MIUI: Boolean = isFixMIUI()
                    for (packageInfo: PackageInfo in all) {
                        var pkgName: String? = packageInfo.applicationInfo?.packageName
                        if (pkgName == null) pkgName = ""
                        // The host app never gets a record.
                        if (context.packageName == pkgName) continue
                        val flags: Int? = packageInfo.applicationInfo?.flags
                        // Bit 1 is ApplicationInfo.FLAG_SYSTEM; for example, flags 0x81 gives
                        // true. A missing applicationInfo is treated as system.
                        var system: Boolean = if (flags == null) java.lang.Boolean.TRUE else flags and 1 != 0
                        // System apps are skipped only in a full scan; a targeted scan keeps them
                        // with system set to true.
                        if (StringUtils.isEmpty(pkg) && system) continue
                        // A package without applicationInfo is skipped here by the continue inside
                        // the elvis.
                        val name: String = pm.getApplicationLabel(packageInfo.applicationInfo ?: continue).toString()
                        var installed: String? = packageInfo.applicationInfo?.publicSourceDir
                        if (installed == null) installed = ""
                        // A length of -1 marks a missing source path; otherwise it is the APK file
                        // size in bytes.
                        var length: Long = if (TextUtils.isEmpty(installed)) -1 else File(installed).length()
                        val firstInstallTime: Long = packageInfo.firstInstallTime
                        var drawable: Drawable? = null
                        // icons are not loaded on the affected MIUI builds
                        if (!FIX_MIUI) {
                            try {
                                if (packageInfo.applicationInfo != null) {
                                    drawable = packageInfo.applicationInfo?.loadIcon(pm)
                                }
                            } catch (err: Error) {
                                Logger.logErrorUnguardedWithThrowable("query application icon error?", err)
                                // On an Error such as running out of memory, the cache is trimmed
                                // and the package is still recorded with no drawable, which yields
                                // an empty icon path.
                                FileUtils.trimCache()
                            } catch (ex: Exception) {
                                Logger.logErrorUnguardedWithThrowable("query application icon failed?", ex)
                            }
                        }
                        var iconPath = ""
                        try {
                            // An empty path results when there is no name, no drawable or no cache
                            // dir, or when saving fails.
                            iconPath = saveDrawableToFile(context, pkgName, drawable)
                        } catch (e: Exception) {
                            Logger.logErrorUnguardedWithThrowable("save drawable to file error?", e)
                        } catch (e: Error) {
                            Logger.logErrorUnguardedWithThrowable("save drawable to file error??", e)
                            FileUtils.trimCache()
                        }
                        Logger.logVerbose(pkgName.toString() + " icon: " + iconPath)
                        // The drawable is recycled once its PNG has been written, since only the
                        // path is kept in the record.
                        FileUtils.recycleDrawable(drawable)
                        add(AppInfo2(name, null, system, length, pkgName, iconPath, firstInstallTime), signal)
                    }
                    // The cache is flushed and trimmed once after the whole loop rather than once
                    // per package.
                    FileUtils.flushCache()
                    FileUtils.trimCache()
                    val use: Long = System.currentTimeMillis() - st
                    Logger.logDebug("scan process use: " + use + "ms.")
                    emitter.onNext("")
                    emitter.onComplete()
                } else {
                    throw RuntimeException("a null context for query installed apps?")
                }
            } catch (ex: Exception) {
                // Errors as well as exceptions are passed to the emitter, so the subscriber's
                // error lambda logs them and nothing is thrown on the IO thread.
                emitter.onError(ex)
            } catch (e: Error) {
                emitter.onError(e)
            }
        }

        private fun saveDrawableToFile(context: Context, name: String?, drawable: Drawable? = null): String {
            if (TextUtils.isEmpty(name)) return ""
            if (drawable == null) return ""

            if (TextUtils.isEmpty(dir)) {
                dir = FileUtils.getCacheDir(context)
                Logger.logDebug("cache dir: $dir")
            }
            if (TextUtils.isEmpty(dir)) return ""

            // Icons go to <cache>/image/<package>.png; for example, the package com.example gives
            // <cache>/image/com.example.png.
            val uri: String = dir + File.separator + "image"
            val file: File = File(uri)
            if (!file.exists() || !file.isDirectory) {
                val mkdirs: Boolean = File(uri).mkdirs()
                Logger.logDebug("create dir: $uri result: $mkdirs")
                // If the image directory cannot be created, the package gets no icon path.
                if (!mkdirs) return ""
            }

            val bm: Bitmap? = FileUtils.drawableToBitmap(drawable)
            val path: String = uri + File.separator + name + ".png"
            val result: Boolean = FileUtils.saveBitmap(bm, path)
            // The bitmap is recycled whether or not the save succeeded.
            FileUtils.recycleBitmap(bm)
            return if (result) path else ""
        }

    }
}
