/*
 * Builds one FileBucket of the APK files that the media store lists on external storage and emits
 * it through RxJava. use() must be called first to store the Activity. subscribe() then queries
 * MediaStore and keeps only rows whose file exists, filling in any missing name, size or creation
 * time. It then gives each item a cached PNG icon through genApkIcon, sorts the list largest
 * first, sums the sizes into the bucket, and sends it with onNext and onComplete. Any failure
 * outside the per-row and per-icon handlers goes to onError.
 */
package app.compress

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import ads2.AppInfoScanner
import ads2.DateFormatUtils
import ads2.FileUtils
import ads2.StringUtils
import app.model.FileBucket
import app.model.FileItem
import app.util.Logger
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.lang.ref.SoftReference
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributes
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

/**
 * **查询 系统 Apk 文件信息**
 */
class ApkInfoSource : ObservableOnSubscribe<FileBucket> {
    /**
     * 持有 上下文引用
     */
    private var activityRef: SoftReference<Activity>? = null

    /**
     * Cache root is resolved on the first genApkIcon call and reused after that; while
     * FileUtils.getCacheDir yields nothing, every icon request returns "".
     */
    private var dir: String? = ""

    /**
     * 为 true 时不加载 apk 图标
     */
    private val isFix: Boolean = AppInfoScanner.isFixMIUI()

    /**
     * 生成 apk 对应的 缩略图
     * @param ctx Context
     * @param path String
     * @return String
     */
    private fun genApkIcon(ctx: Context, path: String): String {
        // Returns the path of a PNG at <cache>/image/<packageName>.png, or "" when any step fails:
        // empty path, unreadable archive, no package name, no cache dir, folder not creatable,
        // isFix set, icon load throwing, or the save failing.
        if (TextUtils.isEmpty(path)) return ""
        val pm = ctx.packageManager
        val info: PackageInfo = pm.getPackageArchiveInfo(path, 1) ?: return ""
        val packageName = info.packageName
        if (TextUtils.isEmpty(packageName)) return ""

        if (TextUtils.isEmpty(dir)) {
            dir = FileUtils.getCacheDir(ctx)
            Logger.logDebug("cache dir: $dir")
        }
        if (TextUtils.isEmpty(dir)) return ""
        val cacheDir = dir
        val separator = File.separator
        val icon_dir_ = "$cacheDir${separator}image"
        val dir = File(icon_dir_)
        if (!dir.exists() || !dir.isDirectory) {
            //文件夹不存在 或者不是 文件夹
            val create = File(icon_dir_).mkdirs()
            Logger.logDebug("create dir: $icon_dir_ result: $create")
            if (!create) return ""
        }

        val result = "$icon_dir_$separator$packageName.png"
        // The file name depends only on the package name, so an existing PNG is returned without
        // reading the archive, and two APKs with the same package share one icon.
        if (FileUtils.fileExists(result)) return result

        val icon = try {
            val ap = info.applicationInfo!!
            // The archive is not installed, so its application info is pointed at the file itself
            // before loadIcon reads the icon.
            ap.sourceDir = path
            ap.publicSourceDir = path
            if (isFix) {
                null
            } else {
                ap.loadIcon(pm)
            }
        } catch (e: Exception) {
            Logger.logErrorUnguardedWithThrowable("dc load apk info error! $path : $packageName", e)
            null
        } catch (e: Error) {
            Logger.logErrorUnguardedWithThrowable("dc load apk info error!! $path : $packageName", e)
            null
        } ?: return ""
        val bitmap = FileUtils.drawableToBitmap(icon)

        // 保持bitmap 到本地
        val apkSaveResult = FileUtils.saveBitmap(bitmap, result)

        FileUtils.recycleBitmap(bitmap)
        FileUtils.releaseDrawable(icon)
        return if (apkSaveResult) {
            result
        } else {
            ""
        }
    }

    override fun subscribe(emitter: ObservableEmitter<FileBucket>) {
        try {
            val startTime = System.currentTimeMillis()

            // use() must have been called and the Activity must still be held; otherwise this
            // throws and the outer catch reports it through onError.
            val ctx = activityRef?.get() ?: throw RuntimeException("a null context for use?")
            val fileItems: MutableList<FileItem> = ArrayList()
            val projection = arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Images.Media.DATA, MediaStore.Video.Media.SIZE, MediaStore.Audio.Media.DISPLAY_NAME)
            val args = arrayOf("application/vnd.android.package-archive", "%.apk%")
            val orderBy = MediaStore.Video.Media.DATE_ADDED
            var cursor: Cursor? = null
            try {
                val externalContentUri = MediaStore.Files.getContentUri("external")
                // Selects external files whose MIME type is the APK type or whose path contains
                // ".apk", newest first by DATE_ADDED; the size sort below replaces this order.
                cursor = ctx.contentResolver.query(externalContentUri, projection, "mime_type = ? OR _data LIKE ?", args, "$orderBy desc")
                // A null cursor or zero rows skips the loop and yields an empty bucket rather than
                // an error.
                if (cursor != null) cursor.moveToFirst()
                if (cursor != null && cursor.count > 0) {
                    do {
                        val pathIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                        val path = if (pathIndex > 0) cursor.getString(pathIndex) else ""

                        val fileSizeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                        // -1 marks a size the column could not give; the check below replaces it
                        // by reading the file.
                        var fileSize = if (fileSizeIndex > 0) cursor.getLong(fileSizeIndex) else -1L

                        val nameIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
                        var name: String? = if (nameIndex > 0) cursor.getString(nameIndex) else ""
                        // Rows whose path is empty or whose file no longer exists are dropped, so
                        // the count covers only files present on disk.
                        if (StringUtils.isNotEmpty(path) && FileUtils.fileExists(path!!)) {
                            if (TextUtils.isEmpty(name)) {
                                name = FileUtils.getFileName(path)
                            }
                            if(fileSize <= 0){
                                //长度小于0，尝试检查文件长度
                                fileSize = FileUtils.getFileSize(path)
                            }

                            val sizeDesc = FileUtils.formatSize(fileSize)

                            // 获取创建 时间
                            val createTimeFixed = try {
                                val createTime = if (Build.VERSION.SDK_INT >= 26) {
                                    // From API 26 the creation time comes from NIO attributes
                                    // without following symlinks; a non-positive result falls back
                                    // to the current time, and any exception gives -1.
                                    Files.readAttributes(Paths.get(path), BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS).creationTime().toMillis()
                                } else {
                                    FileUtils.getFileCreateTime(path)
                                }
                                if (createTime > 0) createTime else System.currentTimeMillis()
                            } catch (e: Exception) {
                                Logger.logErrorUnguarded("get file create time error?")
                                -1L
                            }
                            val dateDesc = DateFormatUtils.formatDate(createTimeFixed)

                            val fileItem = FileItem(path, name, fileSize, false, createTimeFixed, sizeDesc, dateDesc, "", -1L, "")
                            fileItems.add(fileItem)
                        }
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                // A query failure is logged and the items collected so far are still emitted.
                Logger.logErrorUnguardedWithThrowable("query apk db error?", e)
            } finally {
                try {
                    cursor?.close()
                } catch (e: Exception) {
                }
            }

            // Icons are made after the cursor is closed; a failure for one item leaves its
            // thumbnail as "" and the loop goes on.
            for (item in fileItems) {
                var icon = ""
                try {
                    icon = genApkIcon(ctx, item.path ?: "")
                } catch (e: Exception) {
                    Logger.logErrorUnguardedWithThrowable("dc gen apk icon error! ${item.path}", e)
                } catch (e: Error) {
                    Logger.logErrorUnguardedWithThrowable("dc gen apk icon error!! ${item.path}", e)
                }
                item.thumbnail = icon
            }

            FileUtils.prepareCache()
            FileUtils.finishCache()
            // sort by size desc
            Collections.sort(fileItems, SizeComparator())
            val apkCollector = FileBucket()
            var apkSize: Long = 0
            // Items of 3 MB and 5 MB give a length of 8 MB and a count of 2, with desLength
            // holding the formatted total.
            for (item in fileItems) {
                apkSize += item.length
            }
            val total = FileUtils.formatSize(apkSize)
            apkCollector.count = fileItems.size
            apkCollector.length = apkSize
            apkCollector.desLength = total
            apkCollector.list = fileItems
            val endTime = System.currentTimeMillis()
            Logger.logDebug("query apk info end. use: ${endTime - startTime} ms.")
            emitter.onNext(apkCollector)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        } catch (e: Error) {
            emitter.onError(e)
        }
    }

    /**
     * 注入依赖
     * @param activity Activity
     */
    fun use(activity: Activity) {
        // Only a soft reference is kept, so the Activity can be reclaimed and a later subscribe
        // then fails.
        activityRef = SoftReference(activity)
    }

    /**
     * Puts larger items first and treats a null item as length 0; for lengths 5 and 3, compare
     * returns -1, so 5 comes before 3.
     */
    class SizeComparator : Comparator<FileItem> {
        override fun compare(item1: FileItem?, item2: FileItem?): Int {
            val size1 = item1?.length ?: 0L
            val size2 = item2?.length ?: 0L
            return if (size1 > size2) -1 else if (size1 < size2) 1 else 0
        }
    }

}
