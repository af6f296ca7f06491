/*
 * Runs a batch image compression as an RxJava source. Each subscription walks the given items in
 * order and compresses each one. It registers the output in the media store, removes the original
 * unless it is kept, and finally emits the total freed space as a formatted string. use() must be
 * called before subscribing, because it sets the activity reference and the handler that receives
 * new-image and progress messages. stop() may be called from another thread, and the loop checks
 * the shared flag after each item.
 */
package app.compress

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Message
import android.text.TextUtils
import app.media.CompressImagePresenter
import app.media.store.MediaStoreFacade
import app.model.ImageItem
import ads2.FileUtils
import app.util.Logger
import imaging.CompressLevels
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.lang.ref.SoftReference

class ImageCompressor(private val list: List<ImageItem>) : ObservableOnSubscribe<String> {
    /**
     * Held softly so the activity can still be collected; each media-store step returns early once
     * it is gone.
     */
    private lateinit var sr: SoftReference<Activity>
    private lateinit var handler: CompressImagePresenter.CompressHandler


    /**
     * Written by stop() and read through isStopped, both under lock, so a change made on another
     * thread is seen by the loop.
     */
    private var isStop: Boolean = false

    private val lock = Any()

    /**
     * Removes the media-store row for the path, then the file itself; failures are logged and not
     * rethrown, so one bad item does not end the batch.
     */
    private fun dbDeleteImage(path: String?) {
        if (TextUtils.isEmpty(path)) {
            return
        }
        val context = sr.get() ?: return
        try {
            val ri: Int = MediaStoreFacade.deleteImageByPath(context, path!!)
            Logger.logDebug("media images db delete: $ri")

            FileUtils.deleteFile(path)
            FileUtils.flushCache()
        } catch (e: Exception) {
            Logger.logErrorWithThrowable("db delete image error? $path", e)
        }
    }

    /**
     * Reads only the image bounds (inJustDecodeBounds), so no pixels are loaded and the decode
     * normally returns null. The size, dimensions, file name and current time in seconds go into a
     * new media-store row, and its Uri is posted to the handler. Errors as well as exceptions are
     * caught so the batch can go on.
     */
    private fun dbInsertImage(path: String?) {
        if (TextUtils.isEmpty(path)) {
            return
        }
        val context = sr.get() ?: return
        var bitmap: Bitmap? = null
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            options.inSampleSize = 1
            bitmap = BitmapFactory.decodeFile(path, options)

            val width = options.outWidth
            val height = options.outHeight
            val size = FileUtils.getFileSize(path!!)

            val title = File(path).name
            val ri: Uri
            ri = MediaStoreFacade.insertImage(context, size, width, height, path,
                    title, System.currentTimeMillis() / 1000,
                    System.currentTimeMillis() / 1000)
            Logger.logDebug("media images db insert: $ri")

            sendMessageOfNewImage(ri)
        } catch (e: Exception) {
            Logger.logWarningGuardedWithThrowable("db insert image error!", e)
        } catch (e: Error) {
            Logger.logWarningGuardedWithThrowable("db insert image error!!", e)
        } finally {
            FileUtils.recycleBitmap(bitmap)
        }
    }

    private val isStopped: Boolean
        get() {
            synchronized(lock) {
                return isStop
            }
        }

    private fun sendMessageOfNewImage(uri: Uri) {
        val m = Message.obtain()
        m.what = handler.MSG_NEW_IMAGE
        m.obj = uri
        handler.sendMessage(m)
    }

    /**
     * The value sent is the running count of processed items, not a byte size.
     */
    private fun sendMessageOfProgress(size: Int) {
        val m = Message.obtain()
        m.what = handler.MSG_DO_PROGRESS
        m.obj = size
        handler.sendMessage(m)
    }

    fun stop() {
        synchronized(lock) {
            isStop = true
        }
    }

    override fun subscribe(emitter: ObservableEmitter<String>) {
        try {
            val images = list
            var count = 0
            var freeUp = 0L

            // A failed compression still counts toward progress, so the count reaches the list
            // size when every item runs.
            for (i in images) {
                var out: String? = null
                try {
                    out = CompressLevels.compressImage(sr.get(), i.filePath, i.compressLevel)
                } catch (e: Exception) {
                    Logger.logErrorWithThrowable("compress image error! info: $i", e)
                }

                if (TextUtils.isEmpty(out)) {
                    Logger.logWarningGuarded("compress image failed... $i")
                } else {
                    dbInsertImage(out)
                    // A null source path becomes the empty string, which dbDeleteImage ignores.
                    if (!i.isKeepOrigin) {
                        dbDeleteImage(if (i.filePath == null) "" else i.filePath)
                    }

                    val compressedSize = FileUtils.getFileSize(out!!)
                    // Only a positive output size is counted. For example, an original of
                    // 2,000,000 bytes compressed to 500,000 adds 1,500,000, while an output larger
                    // than the original adds a negative amount.
                    if (compressedSize > 0) {
                        freeUp += i.fileSize - compressedSize
                    }
                }

                ++count
                try { Thread.sleep(200) } catch (e: Exception) {}
                sendMessageOfProgress(count)

                // The flag is checked only after the current item is finished and its progress is
                // sent. Stopping therefore never interrupts a compression midway, and the reported
                // count includes that item.
                if (isStopped) {
                    Logger.logWarningGuarded("compress image stop task...")
                    break
                }
            }

            val size = FileUtils.formatSize(freeUp)
            Logger.logDebug("compress image count: $count free up: $size -> $freeUp")
            // Emits once with the formatted total, even when the loop was stopped early.
            emitter.onNext(size)
            emitter.onComplete()
        } catch (e: Exception) {
            // Any exception not caught per item ends the stream with an error instead of a value.
            emitter.onError(e)
        }
    }

    /**
     * Must run before subscribe(); both fields are lateinit and throw if read while unset.
     */
    fun use(activity: Activity, handler: CompressImagePresenter.CompressHandler) {
        sr = SoftReference(activity)
        this.handler = handler
    }
}
