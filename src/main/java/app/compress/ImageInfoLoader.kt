/*
 * Builds the list of images offered for compression. It queries the media store, sorts entries
 * from largest to smallest file and keeps only three mime type codes. Each kept entry is copied
 * into an unselected ImageItem, then missing dimensions, missing size and, for JPEG paths, the
 * encoding quality are filled in. The finished list is emitted once and the stream completes,
 * while any exception escaping the per-item handlers becomes onError. use() must be called first
 * to set the activity reference.
 */
package app.compress

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.model.ImageItem
import app.media.store.MediaStoreFacade
import model.ImageInfo
import ads2.FileUtils
import imaging.JpegQualityReader
import app.util.Logger
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.lang.ref.SoftReference
import java.util.Collections
import java.util.Comparator
import java.util.Locale

class ImageInfoLoader : ObservableOnSubscribe<List<ImageItem>> {
    private lateinit var sr: SoftReference<Activity>

    override fun subscribe(emitter: ObservableEmitter<List<ImageItem>>) {
        try {
            // A collected or never-set activity becomes an error on the stream rather than a query
            // with no context.
            val context = sr.get() ?: throw RuntimeException("a null context for use?")
            val temp = MediaStoreFacade.queryImages(context)


            // Sorting before the filter means the emitted list keeps the descending size order.
            Collections.sort(temp, SizeComparator())

            val images = ArrayList<ImageItem>()
            for (i in temp) {
                // Only codes 4, 13 and 14 pass; any other entry is logged and skipped.
                if (i.mimeType == 4 ||
                        i.mimeType == 13 ||
                        i.mimeType == 14) {
                    // known image mime types
                } else {
                    Logger.logWarningGuarded("a unknown image mime type? " + i.filePath)
                    continue
                }


                val item = ImageItem()
                item.id = i.id
                item.filePath = i.filePath
                item.fileSize = i.size
                item.height = i.height
                item.width = i.width
                item.mimeType = i.mimeType
                item.desFileSize = FileUtils.formatSize(i.size)
                item.isSelect = false
                images.add(item)
            }

            for (i in images) {
                // A zero or negative dimension from the media store is replaced by reading just
                // the file's bounds. If the decode throws, the old values stay and the error is
                // logged.
                if (i.width <= 0 || i.height <= 0) {
                    var bitmap: Bitmap? = null
                    try {
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        bitmap = BitmapFactory.decodeFile(i.filePath, options)
                        i.width = options.outWidth
                        i.height = options.outHeight
                        Logger.logWarningGuarded("reset image info, width: " + i.width + " height: " + i.height + " path: " + i.filePath)
                    } catch (e: Exception) {
                        Logger.logWarningGuardedWithThrowable("reset image info error? path: " + i.filePath, e)
                    } catch (e: Error) {
                        Logger.logWarningGuardedWithThrowable("reset image info error?? path: " + i.filePath, e)
                    } finally {
                        FileUtils.recycleBitmap(bitmap)
                    }
                }

                // The size is re-read from the file and the display string is rebuilt, so both
                // stay in step.
                if (i.fileSize <= 0) {
                    val size = FileUtils.getFileSize(i.filePath)
                    i.fileSize = size
                    i.desFileSize =FileUtils.formatSize(size)
                    Logger.logWarningGuarded("reset image info, size: $size")
                }

                // Quality is read only for paths ending in .jpg or jpeg, case ignored; other
                // formats and read failures give -1.
                i.quality = try {
                    val lowercasePath = (if (i.filePath == null) "" else i.filePath!!).lowercase(Locale.getDefault())
                    if (lowercasePath.endsWith(".jpg") || lowercasePath.endsWith("jpeg")) {
                        val reader = JpegQualityReader()
                        reader.readQuality(i.filePath!!)
                    } else
                        -1
                } catch (e: Exception) {
                    Logger.logWarningGuardedWithThrowable("query jpg quality error?", e)
                    -1
                }
            }

            emitter.onNext(images)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }


    }

    fun use(activity: Activity) {
        sr = SoftReference(activity)
    }

    /**
     * Orders by size descending, treating a null entry as size 0. For example, sizes 3 and 5
     * compare as 1, so the 5-byte entry comes first, and equal sizes give 0.
     */
    class SizeComparator : Comparator<ImageInfo> {

        override fun compare(lhs: ImageInfo?, rhs: ImageInfo?): Int {
            val rightSize = rhs?.size ?: 0L
            val leftSize = lhs?.size ?: 0L
            if (leftSize > rightSize) {
                return -1
            }
            return if (leftSize < rightSize) 1 else 0
        }
    }
}
