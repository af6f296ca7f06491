/*
 * Top-level helpers for a storage cleanup flow: MediaStore queries that turn the data column of
 * matching rows into File lists, size formatting, an APK icon loader, a media duration probe, and
 * small helpers for the random junk estimate, native ads and the home-tab state flags. Most
 * queries catch failures, log or report them, and return whatever list was built so far, which is
 * often empty. getDoc and getVideo have no catch, so their exceptions reach the caller. The junk
 * estimate and the state event are held on the PbApplication singleton, and size strings use the
 * formatter held by BaseAdApplication.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.BaseAdApplication
import app.ads.PbApplication
import ads2.AdGate
import ads2.AppInfoScanner
import ads2.NativeAdViewFactory
import app.media.store.MediaStoreFacade
import app.model2.CleanupStats
import app.model2.FeatureToggles
import app.util.PrefsHelper
import app.util.RandomUtils
import app.util.FirebaseEvents
import app.util.Logger
import java.io.File

/**
 * On Android 11 and later only all-files access counts; on Android 6 to 10 it is the
 * read-external-storage runtime grant; on older versions the result is always false.
 */
fun checkFilePermission(context: Context): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Environment.isExternalStorageManager()
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val permission: Int = ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
        permission == PackageManager.PERMISSION_GRANTED
    } else {
        false
    }
}

/**
 * Negative sizes and formatter errors both give "0KB".
 */
fun formatterSize(size: Long): String {
    if (size < 0) {
        return "0KB"
    }
    // Float division, so 1536 bytes gives 1.5 KB rather than 1.
    val sizeKB = size / 1024f
    return try {
        // The unit follows the size in KB: under 1024 shows KB, under 1024 × 1024 shows MB,
        // otherwise GB. E.g. 5,242,880 bytes is 5120 KB, which falls in the MB branch as 5120 /
        // 1024 = 5.
        if (sizeKB < 1024) BaseAdApplication.getInstance().df_1.format(
            sizeKB
        ) + "KB"
        else if (sizeKB < 1024 * 1024) BaseAdApplication.getInstance().df_1.format(
            sizeKB / 1024
        ) + "MB" else BaseAdApplication.getInstance().df_1.format(
            sizeKB / 1024 / 1024
        ) + "GB"

    } catch (e: Exception) {
        Logger.logErrorUnguardedWithThrowable("formatter size error?", e)
        return "0KB"
    }

}

/**
 * Same unit rules as the Long overload but reads file.length(), with no negative check and no
 * catch, so formatter errors reach the caller.
 */
fun formatterSize(file: File): String {
    val sizeKB = file.length() / 1024f
    return if (sizeKB < 1024) BaseAdApplication.getInstance().df_1.format(
        sizeKB
    ) + "KB"
    else if (sizeKB < 1024 * 1024) BaseAdApplication.getInstance().df_1.format(
        sizeKB / 1024
    ) + "MB" else BaseAdApplication.getInstance().df_1.format(
        sizeKB / 1024 / 1024
    ) + "GB"
}

/**
 * 读取所有视频文件
 */
fun getAllVideos(context: Context): List<File> {
    val videoList = arrayListOf<File>()
    try {
        // Each result's path is wrapped in a new File; catching Error as well as Exception means
        // any failure in the facade ends in a log line and a partial or empty list.
        MediaStoreFacade.queryVideos(context).forEach { file ->
            videoList.add(File(file.path))
        }
    } catch (e: Exception) {
        Logger.logErrorUnguardedWithThrowable("query all videos error?", e)
    } catch (e2: Error) {
        Logger.logErrorUnguardedWithThrowable("query all videos error??", e2)
    }
    return videoList
}

fun getApkIcon(context: Context, path: String): Drawable? {
    try {
        val pm = context.packageManager
        // When AppInfoScanner reports the MIUI case, the archive is still parsed but no icon is
        // loaded and null is returned.
        val fixMIUI = AppInfoScanner.isFixMIUI()
        val info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES)
        if (info != null) {
            val appInfo = info.applicationInfo ?: return null
            // Pointing both source paths at the archive lets loadIcon read the icon from an APK
            // file that is not installed.
            appInfo.sourceDir = path
            appInfo.publicSourceDir = path
            return if (fixMIUI) {
                null
            } else {
                try {
                    appInfo.loadIcon(pm)
                } catch (e: Exception) {
                    null
                } catch (e: Error) {
                    null
                }
            }
        }
        // Reached when the archive cannot be parsed into package info.
        return null
    } catch (t: Throwable) {
        Logger.logErrorUnguardedWithThrowable("get apk icon error.", t)
        return null
    }
}

fun getAppVideo(context: Context): List<File> {
    val videoList = arrayListOf<File>()
    // Lists videos whose path does not contain DCIM/Camera/, newest added first; getCameraVideo
    // lists the opposite set.
    try {
        //需要读取的内容提供者的字段
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DATA
        )
        // where
        val where = MediaStore.Video.Media.DATA + " NOT LIKE ?"
        //查询条件
        val select = arrayOf("%DCIM/Camera/%")

        //查询视屏
        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            where,
            select,
            MediaStore.Video.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val id = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            // Only the data column is read in the loop; these lookups throw
            // IllegalArgumentException if a column is missing, and the catch below logs that and
            // returns an empty list.
            val name = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
            val time = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)
            val uri = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            while (cursor.moveToNext()) {
                val path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                videoList.add(File(path))
            }
        }
    } catch (e: Exception) {
        Logger.logErrorUnguardedWithThrowable("query app video error?", e)
    } catch (e2: Error) {
        Logger.logErrorUnguardedWithThrowable("query app video error??", e2)
    }
    return videoList
}

fun getAudio(context: Context): List<File> {
    val audioList = arrayListOf<File>()
    try {
        // Every audio row is listed, newest date_added first, with no filter.
        val uri: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        //确定要检索的列
        val proj: Array<String> = arrayOf(
            MediaStore.Audio.AudioColumns._ID,
            MediaStore.Audio.AudioColumns.DATA,
            MediaStore.Audio.AudioColumns.SIZE,
            MediaStore.Audio.AudioColumns.DISPLAY_NAME
        )
        //获取游标
        val cursor = context.contentResolver.query(uri, proj, null, null, "date_added desc")
        // A null cursor makes the !! throw, which the catch reports, so the result is then an
        // empty list.
        val fileIndex = cursor!!.getColumnIndex(MediaStore.Audio.AudioColumns.DATA)
        //从游标中获取对应的列值
        while (cursor.moveToNext()) {
            audioList.add(File(cursor.getString(fileIndex)))
        }
        cursor.close()
    } catch (e: Exception) {
        FirebaseEvents.recordError(e)
        e.printStackTrace()
    }
    return audioList
}

fun getBigFile(context: Context): List<File> {
    val bigFileList = arrayListOf<File>()
    // Queries the whole external Files table for rows whose SIZE exceeds 10485760 bytes, that is
    // 10 × 1024 × 1024, in no requested order.
    try {
        //需要读取的内容提供者的字段
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATA
        )
        //where
        val where = MediaStore.Files.FileColumns.SIZE + " > ?"
        //传递条件
        val selectionArgs = arrayOf("10485760")
        // A failed query is logged and becomes a null cursor, which skips the loop and returns an
        // empty list instead of reaching the outer catch.
        val cursor = try {
            context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                where,
                selectionArgs,
                null
            )
        } catch (e: Exception) {
            Logger.logErrorUnguardedWithThrowable("db query big file cursor error?", e)
            null
        } catch (e: Error) {
            Logger.logErrorUnguardedWithThrowable("db query big file cursor error??", e)
            null
        }

        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Images.Media.DATA names the same data column as FileColumns.DATA in the
                // projection, so it resolves in this Files cursor.
                val path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                bigFileList.add(File(path))
            }
            cursor.close()
        }
    } catch (e: Exception) {
        Logger.logErrorUnguardedWithThrowable("db query big file error?", e)
    }
    return bigFileList
}

fun getBigPhoto(context: Context): List<File> {
    val bigPhotoList = arrayListOf<File>()
    try {
        //需要读取的内容提供者的字段
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATA
        )
        //where
        val where = MediaStore.Images.Media.SIZE + " > ?"
        //传递条件
        val selectionArgs = arrayOf("5242880")
        // Keeps images whose SIZE exceeds 5242880 bytes, which is 5 × 1024 × 1024, half the
        // threshold used for big files and videos.
        val cursor: Cursor? = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            where,
            selectionArgs,
            null
        )

        if (cursor != null) {
            while (cursor.moveToNext()) {
                val path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                bigPhotoList.add(File(path))
            }
            cursor.close()
        }
    } catch (e: Exception) {
        Logger.logErrorUnguardedWithThrowable("query big photo error?", e)
    } catch (e2: Error) {
        Logger.logErrorUnguardedWithThrowable("query big photo error??", e2)
    }
    return bigPhotoList
}

fun getBigVideo(context: Context): List<File> {
    val bigVideoList = arrayListOf<File>()
    try {
        //需要读取的内容提供者的字段
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATA
        )
        //where
        val where = MediaStore.Video.Media.SIZE + " > ?"
        //传递条件
        val selectionArgs = arrayOf("10485760")
        //查询视屏
        val cursor: Cursor? = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            where,
            selectionArgs,
            null
        )
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                bigVideoList.add(File(path))
            }
            cursor.close()
        }
    } catch (e: Exception) {
        Logger.logErrorUnguardedWithThrowable("query big video error?", e)
    } catch (e2: Error) {
        Logger.logErrorUnguardedWithThrowable("query big video error??", e2)
    }
    return bigVideoList
}

fun getCameraVideo(context: Context): List<File> {
    val cameraVideoList = arrayListOf<File>()
    try {
        //查询条件
        val select = arrayOf("%DCIM/Camera%")
        //需要读取的内容提供者的字段
        val projection = arrayOf(MediaStore.Video.Media.DATA)
        // Only the data column is projected; the pattern matches paths containing DCIM/Camera
        // anywhere, without the trailing slash that getAppVideo excludes, so a path under
        // DCIM/Camera2/ is listed both here and by getAppVideo.
        val cursor: Cursor? = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            "${MediaStore.Video.Media.DATA} like?",
            select,
            null
        )
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                cameraVideoList.add(File(path))
            }
            cursor.close()
        }
    } catch (e: Exception) {
        Logger.logErrorUnguardedWithThrowable("query camera video error?", e)
    } catch (e2: Error) {
        Logger.logErrorUnguardedWithThrowable("query camera video error??", e2)
    }
    return cameraVideoList
}

/**
 * The type is wrapped in % on both sides, so it matches anywhere in the path; e.g. ".pdf" also
 * matches "notes.pdf.bak". A query exception, or a null cursor through !!, goes straight to the
 * caller.
 */
fun getDoc(context: Context, type: String): List<File> {
    val docList = arrayListOf<File>()
    val uri = MediaStore.Files.getContentUri("external")
    val cursor = context.contentResolver.query(
        uri,
        arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.DATA
        ),
        "${MediaStore.Files.FileColumns.DATA} LIKE ?", arrayOf("%$type%"), null
    )
    val fileIndex = cursor!!.getColumnIndex(MediaStore.Files.FileColumns.DATA)
    while (cursor.moveToNext()) { //检测是否有下一个
        docList.add(File(cursor.getString(fileIndex)))
    }
    cursor.close()
    return docList
}

/**
 * Prepares synchronously on the calling thread, so the call blocks while the file is parsed. The
 * duration is read whether or not preparing succeeded, and the player is released before the value
 * is returned.
 */
fun getDuration(file: File): Int {
    val mediaPlayer = MediaPlayer()
    try {
        mediaPlayer.setDataSource(file.absolutePath)
        mediaPlayer.prepare()
    } catch (e: Exception) {
        FirebaseEvents.recordError(e)
        e.printStackTrace()
    }
    val duration = mediaPlayer.duration
    mediaPlayer.release()
    return duration
}

fun getJunkFile(context: Context): List<File> {
    val junkFileList = arrayListOf<File>()
    try {
        // The first entry fills the MIME_TYPE = ? slot and matches APK files; the other seven fill
        // the LIKE slots. The array order must stay aligned with the eight placeholders in the
        // selection below. Each pattern matches anywhere in the path, so "%.log%" also matches a
        // folder named ".logs".
        val type = arrayOf(
            "application/vnd.android.package-archive",
            "%.temp%", "%.log%", "%log.txt%", "%.xlog%", "%.slog%", "%.mlog%", "%.odd%"
        )
        val uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Files.getContentUri("external")
            } else {
                MediaStore.Files.getContentUri("external")
            }
        val fileProjection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.DATA
        )
        if (uri != null) {
            // A failed query is logged and becomes a null cursor, so the result is an empty list;
            // results come newest modified first.
            val cursor = try {
                context.contentResolver.query(
                    uri,
                    fileProjection,
                    MediaStore.Files.FileColumns.MIME_TYPE + " = ? OR " +
                            MediaStore.Files.FileColumns.DATA + " LIKE ? OR " +
                            MediaStore.Files.FileColumns.DATA + " LIKE ? OR " +
                            MediaStore.Files.FileColumns.DATA + " LIKE ? OR " +
                            MediaStore.Files.FileColumns.DATA + " LIKE ? OR " +
                            MediaStore.Files.FileColumns.DATA + " LIKE ? OR " +
                            MediaStore.Files.FileColumns.DATA + " LIKE ? OR " +
                            MediaStore.Files.FileColumns.DATA + " LIKE ?",
                    type,
                    MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
                )
            } catch (ex: Exception) {
                Logger.logErrorUnguardedWithThrowable("query files error?", ex)
                null
            }

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                    junkFileList.add(File(path))
                }
                cursor.close()
            }
        }

    } catch (e: Exception) {
        Logger.logErrorUnguardedWithThrowable("get junk files error?", e)
    }
    return junkFileList
}

fun getPhoto(context: Context): List<File> {
    val photoList = arrayListOf<File>()
    try {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Keeps JPEG and PNG rows plus the non-standard image/jpg type, newest modified first. The
        // Video MIME_TYPE constant names the same mime_type column as the image table.
        val cursor = context.contentResolver.query(
            uri,
            arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DISPLAY_NAME
            ),
            "${MediaStore.Video.Media.MIME_TYPE} in(?, ?, ?)",
            arrayOf("image/jpeg", "image/png", "image/jpg"),
            MediaStore.Images.Media.DATE_MODIFIED + " desc"
        )
        // A null cursor makes the !! throw; that exception, like any other here, is only printed,
        // and the list built so far is returned.
        val fileIndex = cursor!!.getColumnIndex(MediaStore.Images.Media.DATA)
        //从游标中获取对应的列值
        while (cursor.moveToNext()) {
            photoList.add(File(cursor.getString(fileIndex)))
        }
        cursor.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return photoList
}

/**
 * Fills the app's random junk estimate: each kind 1 MB to 100 MB, in KB.
 */
fun getJunk(type: Int) {
    // kb is a lambda, so each of the five constructor arguments gets its own random draw.
    val kb = { RandomUtils.randomInRange(1024, 100 * 1024) }
    PbApplication.getInstance().randomJunkBean = CleanupStats(kb(), kb(), kb(), kb(), kb())
}

/**
 * Creates the estimate on first use, then returns the same stored object until getJunk replaces
 * it; the !! relies on getJunk having just set the field.
 */
fun getRandomJunkBean(): CleanupStats {
    if (PbApplication.getInstance().randomJunkBean == null) {
        getJunk(1)
    }
    return PbApplication.getInstance().randomJunkBean!!
}

fun getScreenshot(context: Context): List<File> {
    val screenList = arrayListOf<File>()
    try {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DISPLAY_NAME
        )
        // Matches display names that contain Screenshot; SQLite LIKE ignores ASCII case, so
        // "screenshot_1.png" matches too.
        val select = arrayOf("%Screenshot%")
        val cursor = context.contentResolver.query(
            uri,
            projection,
            "${MediaStore.Images.Media.DISPLAY_NAME} like ?",
            select,
            MediaStore.Images.Media.DATE_MODIFIED + " desc"
        )

        // A null cursor makes the !! throw, and the catch then logs it and returns an empty list.
        val fileIndex = cursor!!.getColumnIndex(MediaStore.Images.Media.DATA)
        //从游标中获取对应的列值
        while (cursor.moveToNext()) {
            screenList.add(File(cursor.getString(fileIndex)))
        }
        cursor.close()
    } catch (e: Exception) {
        Logger.logErrorUnguardedWithThrowable("query screenshot image error?", e)
    } catch (e2: Error) {
        Logger.logErrorUnguardedWithThrowable("query screenshot image error??", e2)
    }
    return screenList
}

fun getVideo(context: Context): List<File> {
    val videoList = arrayListOf<File>()
    val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    // Keeps only the four listed video MIME types, newest modified first. There is no catch, so a
    // query exception reaches the caller, while a null cursor yields an empty list.
    val cursor = context.contentResolver.query(
        uri,
        arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_MODIFIED
        ),
        "${MediaStore.Video.Media.MIME_TYPE} in(?, ?, ?, ?)",
        arrayOf("video/mp4", "video/wmv", "video/avi", "video/flv"),
        MediaStore.Video.Media.DATE_MODIFIED + " desc"
    )
    if (cursor != null) {
        while (cursor.moveToNext()) {
            val path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            videoList.add(File(path))
        }
        cursor.close()
    }
    return videoList
}

fun getZip(context: Context, type: String): List<File> {
    val zipList = arrayListOf<File>()
    try {
        val uri = MediaStore.Files.getContentUri("external")
        // Matches paths the same way as getDoc, sorted newest added first. Here failures are
        // reported and the list built so far is returned.
        val cursor = context.contentResolver.query(
            uri,
            arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.DATA
            ),
            "${MediaStore.Files.FileColumns.DATA} LIKE ?", arrayOf("%$type%"),
            MediaStore.Files.FileColumns.DATE_ADDED + " desc"
        )
        val fileIndex = cursor!!.getColumnIndex(MediaStore.Files.FileColumns.DATA)
        while (cursor.moveToNext()) { //检测是否有下一个
            zipList.add(File(cursor.getString(fileIndex)))
        }
        cursor.close()
    } catch (e: Exception) {
        FirebaseEvents.recordError(e)
        e.printStackTrace()
    }
    return zipList
}

/**
 * Places a ready native ad in the frame, in the layout of the given type (1 to 5).
 */
fun showAd(activity: Activity, frameLayout: FrameLayout, type: Int) {
    // Does nothing while no native ad is ready, so the frame keeps its current children. Any type
    // outside 1 to 4, including 0 or a negative value, gets layout five.
    if (!AdGate.isADNReady()) return
    val adView = when (type) {
        1 -> NativeAdViewFactory.createNativeAdViewTypeOne(activity)
        2 -> NativeAdViewFactory.createNativeAdViewTypeTwo(activity)
        3 -> NativeAdViewFactory.createNativeAdViewTypeThree(activity)
        4 -> NativeAdViewFactory.createNativeAdViewTypeFour(activity)
        else -> NativeAdViewFactory.createNativeAdViewTypeFive(activity)
    }
    // Clearing first leaves the new ad view as the frame's only child.
    frameLayout.removeAllViews()
    frameLayout.addView(adView)
}

/**
 * Publishes to the home tab which jobs were done, from the flags their screens save.
 */
fun checkState() {
    // Each flag is read from the preference key that the matching screen writes, e.g. "isCleaned"
    // feeds isClean. tryEmit returns without suspending, and its result is ignored here, so
    // whether the value is kept when no collector is ready depends on how stateEvent is set up.
    PbApplication.instance.stateEvent.tryEmit(
        FeatureToggles(
            isClean = PrefsHelper.getBoolean("isCleaned"),
            isProcess = PrefsHelper.getBoolean("isProcess"),
            isBattery = PrefsHelper.getBoolean("isBattery"),
            isCpuTemp = PrefsHelper.getBoolean("isCpuTempClean"),
            isClipboard = PrefsHelper.getBoolean("isClipboardClean")
        )
    )
}
