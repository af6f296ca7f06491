/*
 * Scans for junk files on a background thread and hands a summary to the view on the main thread.
 * doQueryJunk builds a QueryJunkSubscribe, passes it the activity through use, and subscribes with
 * io and main-thread schedulers. The subscriber prefers the cached junk list, wraps each file with
 * a non-empty path as a checked ScannedFile, saves APK icons as PNGs under the cache folder's
 * image directory, and sums the sizes. Any throwable becomes onError and reaches the view as
 * doQueryJunkFailed.
 */
package app.media

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.text.TextUtils
import ads2.AppInfoScanner
import ads2.FileUtils
import ads2.ScanCache
import ads2.StringUtils
import app.base.AbstractPresenter
import app.contract.QueryJunkContract
import app.model.ScanSummary
import app.model.ScannedFile
import app.util.Logger
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.ref.SoftReference
import java.util.ArrayList
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.getJunkFile
import io.reactivex.ObservableEmitter
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

class JunkQueryPresenter(view: QueryJunkContract.View) :
    AbstractPresenter<QueryJunkContract.View>(view), QueryJunkContract.Presenter {

    //查询垃圾文件
    override fun doQueryJunk(activity: Activity) {
        // use must run before subscription; otherwise sr is null, subscribe throws, and the view
        // gets doQueryJunkFailed.
        val subscribe = QueryJunkSubscribe()
        subscribe.use(activity)
        val observable = Observable.create(subscribe)
            .map {
                it
            }
        val subscribeOn = observable.subscribeOn(Schedulers.io())
        val observeOn = subscribeOn.observeOn(AndroidSchedulers.mainThread())
        // The disposable goes to addSubscribe, and both callbacks run on the main thread because
        // of observeOn.
        addSubscribe(observeOn.subscribe({ result ->
            view?.doQueryJunkSuccess(result)
        }, { t ->
            view?.doQueryJunkFailed(t)
        }))
    }

    class QueryJunkSubscribe: ObservableOnSubscribe<ScanSummary> {
        /**
         * A soft reference keeps the activity from being held strongly during the scan; if it is
         * cleared before subscribe reads it, the scan fails with a RuntimeException.
         */
        private var sr: SoftReference<Activity>? = null

        /**
         * Cache folder path, looked up lazily by either icon helper the first time it is empty and
         * reused afterwards.
         */
        private var dir: String? = ""

        /**
         * Returns the path of a PNG of the APK's icon, either an existing file for its package or
         * one freshly saved; returns an empty string on any failure or when isFixMIUI is true.
         */
        private fun getApkIconPath(context: Context, apkFilePath: String): String {
            var iconPath = ""
            var icon: Drawable? = null
            var packageName = ""
            try {
                val pm = context.packageManager
                val isFixMIUI = AppInfoScanner.isFixMIUI()
                if (isFixMIUI) {
                    return iconPath
                }

                val packageInfo =
                    pm.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES)
                        ?: return iconPath

                // Pointing both source dirs at the archive lets loadIcon read resources from the
                // uninstalled APK file.
                packageInfo.applicationInfo!!.sourceDir = apkFilePath
                packageInfo.applicationInfo!!.publicSourceDir = apkFilePath
                packageName = packageInfo.applicationInfo!!.packageName

                // Icon files are named by package, so two APKs with the same package share one
                // saved icon.
                iconPath = isIconPathExist(context, packageName)
                if (StringUtils.isNotEmpty(iconPath)) {
                    return iconPath
                }

                try {
                    icon = if (isFixMIUI) {
                        pm.getApplicationIcon(packageName)
                    } else {
                        packageInfo.applicationInfo!!.loadIcon(pm)
                    }
                } catch (e: Exception) {
                    //catch 某些奇怪的Error，防止闪退
                } catch (e: Error) {
                    //catch 某些奇怪的Error，防止闪退
                }
            } catch (throwable: Throwable) {
                // The outer catch covers failures while parsing the archive or reading its
                // application info, and yields an empty path.
                Logger.logErrorUnguardedWithThrowable("get apk icon error.", throwable)
                return iconPath
            }

            if (icon == null) {
                return iconPath
            }

            if (StringUtils.isEmpty(packageName)) {
                return iconPath
            }

            iconPath = saveDrawableToFile(context, packageName, icon)
            return iconPath
        }

        /**
         * Returns cacheDir/image/<package>.png if that file exists, else an empty string; for
         * example, dir "/c" and package "a.b" give "/c/image/a.b.png". It creates the image folder
         * as a side effect.
         */
        private fun isIconPathExist(context: Context, packageName: String?): String {
            if (StringUtils.isEmpty(packageName)) {
                return ""
            }

            if (StringUtils.isEmpty(dir)) {
                dir = FileUtils.getCacheDir(context)
                Logger.logDebug("cache dir: $dir")
            }

            if (StringUtils.isEmpty(dir)) {
                return ""
            }

            val imageDir = dir + File.separator + "image"
            val file = File(imageDir)
            if (!file.exists() || !file.isDirectory) {
                val created = File(imageDir).mkdirs()
                Logger.logDebug("create dir: $imageDir result: $created")
                // If the folder can neither be found nor created, no icon can be cached, so an
                // empty path is returned.
                if (!created) {
                    return ""
                }
            }
            val check = imageDir + File.separator + packageName + ".png"
            return if (FileUtils.isFileExists(check)) {
                check
            } else {
                ""
            }
        }

        /**
         * Writes the icon to the same path isIconPathExist checks, so later scans of the same
         * package reuse it; returns that path only if the save succeeded.
         */
        private fun saveDrawableToFile(
            context: Context,
            packageName: String?,
            icon: Drawable? = null
        ): String {
            if (TextUtils.isEmpty(packageName)) {
                return ""
            }

            if (icon == null) {
                return ""
            }

            if (TextUtils.isEmpty(dir)) {
                dir = FileUtils.getCacheDir(context)
                Logger.logDebug("cache dir: $dir")
            }

            if (TextUtils.isEmpty(dir)) {
                return ""
            }

            val imageDir = dir + File.separator + "image"
            val file = File(imageDir)
            if (!file.exists() || !file.isDirectory) {
                val created = File(imageDir).mkdirs()
                Logger.logDebug("create dir: $imageDir result: $created")
                if (!created) {
                    return ""
                }
            }

            val bitmap = FileUtils.drawableToBitmap(icon)
            val savePath = imageDir + File.separator + packageName + ".png"
            val result = FileUtils.saveBitmap(bitmap, savePath)
            // The bitmap is recycled right after saving and must not be used after this point.
            FileUtils.recycle(bitmap)
            return if (result) {
                savePath
            } else {
                ""
            }
        }

        /**
         * Runs on the io scheduler; emits exactly one summary then completes, or reports one
         * error.
         */
        override fun subscribe(emitter: ObservableEmitter<ScanSummary>) {
            try {
                Logger.logDebug("start query junk files...")
                val startTime = System.currentTimeMillis()

                val context = sr?.get()
                    ?: throw RuntimeException("a null context for query all junk?")

                // A null or empty cached list triggers a fresh scan through getJunkFile.
                var junkFiles: List<File>? = ScanCache.getBasicJunkFiles()
                val junkFilesSize = junkFiles?.size ?: 0
                if (junkFilesSize == 0) {
                    junkFiles = getJunkFile(context)
                }

                val files = ArrayList<File>()
                junkFiles?.forEach {
                    files.add(it)
                }

                val result = ArrayList<ScannedFile>()
                junkFiles?.forEach {
                    val path = FileUtils.getFilePath(it)
                    // Files with an empty path are skipped, so they count in neither the list nor
                    // the total size.
                    if (StringUtils.isEmpty(path)) {
                        return@forEach
                    }

                    var iconPath = ""
                    var isApk = false
                    // The suffix check is case-sensitive; non-APK entries keep an empty icon path.
                    if (path!!.endsWith(".apk")) {
                        iconPath = getApkIconPath(context, path)
                        isApk = true
                    }

                    // Every entry starts out checked.
                    result.add(
                        ScannedFile(
                            it, isCheck = true, iconPath = iconPath, isApk = isApk, path = path
                        )
                    )
                }

                var size = 0L
                // The total covers only kept entries; for example, files of 100, 200 and 0 bytes
                // give 300.
                result.forEach {
                    size += FileUtils.getFileSize(it.file)
                }

                val summary = ScanSummary(result, size)

                val useTime = System.currentTimeMillis() - startTime
                Logger.logDebug("query junk files end. use: $useTime ms.")

                emitter.onNext(summary)
                emitter.onComplete()
            } catch (throwable: Throwable) {
                emitter.onError(throwable)
            }
        }

        fun use(activity: Activity) {
            sr = SoftReference(activity)
        }
    }
}
