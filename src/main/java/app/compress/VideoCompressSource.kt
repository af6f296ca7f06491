/*
 * Runs a VideoCompressTask for one MediaFileInfo and reports the result as a single String: the
 * formatted number of bytes saved. use must be called before subscribe to set the Activity, the
 * handler and the bean. subscribe stores the emitter and starts the task with this object as its
 * listener. Progress and the Uri of the newly inserted video are posted to the CompressHandler as
 * Messages. Success emits the saving and completes, while failure goes to onError.
 */
package app.compress

import android.app.Activity
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Message
import ads2.FileUtils
import app.media.CompressVideoPresenter
import app.media.store.MediaStoreFacade
import app.model.MediaFileInfo
import app.util.Logger
import app.compress2.VideoCompressTask
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.lang.ref.SoftReference
import java.math.BigDecimal
import java.math.RoundingMode

class VideoCompressSource : ObservableOnSubscribe<String>, VideoCompressTask.CompressListener {

    private var emitter: ObservableEmitter<String>? = null
    private var handler: CompressVideoPresenter.CompressHandler? = null
    private lateinit var sr: SoftReference<Activity>
    private lateinit var bean: MediaFileInfo

    override fun subscribe(emitter: ObservableEmitter<String>) {
        // The emitter is stored before the task starts so callbacks can reach it; if use never set
        // the lateinit fields, the access throws inside the try and goes to onError.
        this.emitter = emitter
        try {
            VideoCompressTask.create(sr.get(), bean.filePath, bean.level, this).start()
        } catch (e: java.lang.Exception) {
            emitter.onError(e)
        }
    }

    override fun onStart() {
        Logger.logDebug("compress movie on start.")
    }

    override fun onSuccess(path: String) {
        Logger.logDebug("compress movie on success.")
        // Size of the compressed output, used both for the media store row and for the saving
        // worked out below.
        val length = FileUtils.getFileLength(path)
        var videoUri: Uri? = null
        val activity = sr.get()
        if (activity != null) {
            var retr: MediaMetadataRetriever? = null
            val display = File(path).name
            try {
                retr = MediaMetadataRetriever()
                retr.setDataSource(path)
                // extractMetadata can return null; the !! then throws, the catch leaves videoUri
                // null, no new-video message is sent, but the saving is still emitted.
                val w = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                    .toFloat().toInt()
                val h = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                    .toFloat().toInt()
                val duration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                    .toFloat().toLong()
                Logger.logDebug(
                    "media db new video info w: " + w +
                            " h: " + h + " duration: " + duration +
                            " length: " + length + " path: " + path
                )
                // The media store date values are in seconds, hence the division by 1000.
                val date = System.currentTimeMillis() / 1000
                val dateModify = System.currentTimeMillis() / 1000
                videoUri = MediaStoreFacade.insertVideo(
                    activity, length, w, h, path, display,
                    "video/mp4", duration, date, dateModify
                )
                if (videoUri != null) {
                    Logger.logDebug("media db insert a new video: $videoUri")
                }
            } catch (e: Exception) {
                videoUri = null
                Logger.logErrorWithThrowable("media db insert a new video error?", e)
            } finally {
                try {
                    retr?.release()
                } catch (ignored: Exception) {
                }
            }
        }

        // 通知handler新插入的视频
        if (videoUri != null) {
            handler?.let {
                val hm = Message.obtain().apply {
                    what = it.MSG_NEW_VIDEO
                    obj = videoUri
                }
                it.sendMessage(hm)
            }
        }

        // 计算压缩节省的大小
        val lengthOld = FileUtils.getFileLength(bean.filePath)
        // Only a real shrink is reported: old 10,000,000 bytes and new 4,000,000 give
        // formatSize(6,000,000), while an equal or larger new file, or any non-positive length,
        // gives 0KB.
        val desLength: String = if (length > 0 && lengthOld > 0 && length < lengthOld) FileUtils.formatSize(
            lengthOld - length
        ) else "0KB"
        Logger.logDebug("compress video length old: $lengthOld  length new: $length -> $desLength")
        emitter?.apply {
            onNext(desLength)
            onComplete()
        }
    }

    override fun onFailure(throwable: Throwable) {
        Logger.logError("compress movie on failure.")
        // The null-safe call covers a failure that arrives when no emitter has been stored.
        emitter?.onError(throwable)
    }

    override fun onProgress(percent: Float) {
        handler?.let {
            var per = "100"
            // Below 100 the value is multiplied by 100 and truncated to two decimals, so 0.45678
            // becomes 45.67; at 100 or above the text is exactly 100.
            if (!(percent >= 100)) {
                val v = BigDecimal("" + (percent))
                val t = BigDecimal("100")
                per = v.multiply(t).setScale(2, RoundingMode.DOWN).toString()
            }
            val hm = Message.obtain().apply {
                what = it.MSG_DO_PROGRESS
                obj = per
            }
            it.sendMessage(hm)
        }
    }

    fun use(
        activity: Activity,
        handler: CompressVideoPresenter.CompressHandler,
        bean: MediaFileInfo
    ) {
        sr = SoftReference(activity)
        this.handler = handler
        this.bean = bean
    }
}
