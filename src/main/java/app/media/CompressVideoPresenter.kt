/*
 * Runs compression of one video off the main thread and reports the outcome to a contract view.
 * init must be called before doCompressVideo, because it creates the main-looper handler that is
 * given to the compress source together with the media info. The source runs on the io scheduler,
 * and its string result or error reaches the view on the main thread.
 */
package app.media

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.base.AbstractPresenter
import io.reactivex.schedulers.Schedulers
import app.compress.VideoCompressSource
import app.contract.CompressVideoContract
import java.lang.ref.SoftReference
import io.reactivex.android.schedulers.AndroidSchedulers
import app.model.MediaFileInfo
import app.util.Logger
import io.reactivex.Observable

class CompressVideoPresenter(view: CompressVideoContract.View) : AbstractPresenter<CompressVideoContract.View>(view), CompressVideoContract.Presenter {
    /**
     * lateinit, so reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var handler: CompressHandler

    override fun doCompressVideo(activity: Activity, bean: MediaFileInfo) {
        val task = VideoCompressSource()
        task.use(activity, handler, bean)
        val ob = Observable.create(task).map { it: String ->
            it
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { s ->
                    view?.doCompressVideoSuccess(s)
                },
                { e ->
                    view?.doCompressVideoFailed(e)
                })
        addSubscribe(ob)
    }

    fun init(activity: Activity) {
        val looper = activity.mainLooper
        handler = CompressHandler(looper, activity)
        handler.init(view)
    }

    open class CompressHandler(looper: Looper, private val activity: Activity) : Handler(looper) {

        val MSG_NEW_VIDEO = 0x10
        val MSG_DO_PROGRESS = 0x20
        /**
         * Held softly, so progress is dropped once the view has been reclaimed.
         */
        private lateinit var sv: SoftReference<CompressVideoContract.View>

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_DO_PROGRESS -> {
                    // The progress payload is cast to String here, while the image handler expects
                    // an Int.
                    sv.get()?.doCompressVideoProgress(msg.obj as String)
                }
                MSG_NEW_VIDEO -> {
                    try {
                        // A payload that is not a Uri fails this cast, and the catch below logs
                        // it.
                        val uri = msg.obj as Uri
                        // Asks the media scanner to index the file at this uri.
                        activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                    } catch (e: Exception) {
                        Logger.logErrorUnguardedWithThrowable("send scan new image insert broadcast failed?", e)
                    }
                }
            }
        }

        fun init(view: CompressVideoContract.View?) {
            this.sv = SoftReference<CompressVideoContract.View>(view)
        }
    }
}
