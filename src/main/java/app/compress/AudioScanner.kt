/*
 * Queries the external audio media table through the content resolver and keeps each row whose
 * path names an existing file. Each kept row becomes a FileItem with a size and a creation time,
 * and the list is sorted largest first. The result is emitted as one ScanBucketEntries carrying
 * the count, the total bytes and the formatted size, then onComplete. use must run first to supply
 * the Activity, which is held only softly; if it is missing, the RuntimeException reaches
 * subscribers through onError.
 */
package app.compress

import android.app.Activity
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore.Audio.Media
import android.text.TextUtils
import ads2.DateFormatUtils
import ads2.FileUtils
import ads2.StringUtils
import app.model.FileItem
import app.model.ScanBucketEntries
import app.util.Logger
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.lang.ref.SoftReference
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributes

class AudioScanner : ObservableOnSubscribe<ScanBucketEntries> {

    /**
     * Set by use; a SoftReference lets the Activity be collected, so subscribe has to check it for
     * null on every call.
     */
    private var activityRef: SoftReference<Activity>? = null

    override fun subscribe(emitter: ObservableEmitter<ScanBucketEntries>) {
        try {
            val starTime = System.currentTimeMillis()
            val context = activityRef?.get() ?: throw RuntimeException("a null context for use?")

            // A null selection returns every audio row; the sort clause lists the newest
            // DATE_ADDED first.
            val where: String? = null

            val audioItems: MutableList<FileItem> = ArrayList()

            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver.query(
                    Media.EXTERNAL_CONTENT_URI, arrayOf(
                    Media._ID, // 0
                    Media.DATA, // 1
                    Media.SIZE, // 2
                    Media.DISPLAY_NAME
                ), where, null, Media.DATE_ADDED + " desc"
                )
                if (cursor != null) {
                    cursor.moveToFirst()
                    // The count check keeps the do-while from reading a row when the query
                    // returned nothing.
                    if (cursor.count > 0) {
                        do {
                            val indexPath = cursor.getColumnIndex(Media.DATA)
                            // getColumnIndex gives -1 for a missing column; the empty-string
                            // fallback is then rejected by the isFile check below.
                            val path = if (indexPath > 0) cursor.getString(indexPath) else ""

                            val indexLen = cursor.getColumnIndex(Media.SIZE)
                            var length = if (indexLen > 0) cursor.getLong(indexLen) else -1

                            val indexName = cursor.getColumnIndex(Media.DISPLAY_NAME)
                            val name = if (indexName > 0) cursor.getString(indexName) else ""

                            // Rows whose file is gone from disk are dropped, so the emitted count
                            // can be lower than the cursor count.
                            if (StringUtils.isNotEmpty(path) && FileUtils.isFile(path)) {
                                val fileName =
                                    if (TextUtils.isEmpty(name)) FileUtils.getFileName(path) else name
                                // A stored size of zero or less, including the -1 fallback, is
                                // replaced by the length read from the file.
                                if (length <= 0) {
                                    length = FileUtils.getFileLength(path)
                                }
                                val desLength = FileUtils.formatSize(length)

                                // Take the creation time from the file itself
                                var cTime: Long = -1
                                try {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        val attr = Files.readAttributes<BasicFileAttributes>(
                                            Paths.get(path), BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS
                                        )
                                        cTime = attr.creationTime().toMillis()
                                    } else {
                                        cTime = FileUtils.getFileCreateTime(path)
                                    }
                                    // A non-positive time becomes the current time so the item
                                    // still gets a date string.
                                    if (cTime <= 0) {
                                        cTime = System.currentTimeMillis()
                                    }
                                } catch (e: Exception) {
                                    // If reading the attributes throws, cTime keeps -1 and the
                                    // item is still added.
                                    Logger.logErrorUnguarded("get file create time error?")
                                }
                                val cTimeStr = DateFormatUtils.formatDate(cTime)
                                audioItems.add(
                                    FileItem(
                                        path,
                                        fileName,
                                        length,
                                        false,
                                        cTime,
                                        desLength,
                                        cTimeStr
                                    )
                                )
                            }
                        } while (cursor.moveToNext())
                    }
                }
            } catch (e: Exception) {
                // A failed query is only logged; whatever was gathered is still sorted and
                // emitted, so the subscriber sees a partial or empty list rather than onError.
                Logger.logErrorUnguardedWithThrowable("query audio db error?", e)
            } finally {
                try {
                    cursor?.close()
                } catch (ignored: Exception) {
                }
            }
            // The newest-first order from the query is replaced here by largest-first order.
            audioItems.sortWith(SizeComparator())
            val items = ScanBucketEntries()
            var size = 0
            var length: Long = 0
            for (audioItem in audioItems) {
                size += 1
                length += audioItem.length
            }
            val desLength = FileUtils.formatSize(length)
            items.count = size
            items.length = length
            items.desLength = desLength
            items.list = audioItems
            Logger.logDebug("query audio info end. use: " + (System.currentTimeMillis() - starTime) + " ms.")
            emitter.onNext(items)
            emitter.onComplete()
        } catch (e: Exception) {
            // Error is caught too, so even a thrown Error reaches subscribers through onError
            // instead of escaping subscribe.
            emitter.onError(e)
        } catch (e: Error) {
            emitter.onError(e)
        }
    }

    fun use(activity: Activity) {
        this.activityRef = SoftReference(activity)
    }

    class SizeComparator : Comparator<FileItem> {
        /**
         * Sorts descending: lengths 500 and 300 return -1, putting 500 first; a null item counts
         * as 0 bytes.
         */
        override fun compare(o1: FileItem?, o2: FileItem?): Int {
            val s1 = o1?.length ?: 0L
            val s2 = o2?.length ?: 0L
            return if (s1 > s2) -1 else if (s1 < s2) 1 else 0
        }
    }
}
