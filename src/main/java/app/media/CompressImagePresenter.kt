/*
 * Runs image compression off the main thread and reports the outcome to a contract view. init must
 * run first, because it builds the handler on the activity's main looper, and doCompress passes
 * that handler to the compressor. The compressor is subscribed on the io scheduler, and its string
 * result or error reaches the view on the main thread. The running task is kept so that cancel can
 * stop it.
 */
package app.media

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.base.AbstractPresenter
import app.compress.ImageCompressor
import app.contract.CompressContract
import app.model.ImageItem
import app.util.Logger
import io.reactivex.schedulers.Schedulers
import java.lang.ref.SoftReference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable

class CompressImagePresenter(view: CompressContract.View) : AbstractPresenter<CompressContract.View>(view), CompressContract.Presenter {
    /**
     * Set only by init, so calling doCompress before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var handler: CompressHandler
    /**
     * The compressor of the latest run; it is null before any run and after a successful result.
     */
    private var task: ImageCompressor? = null

    private fun taskDealEnd() {
        this.task = null
    }

    /**
     * 用户手动停止任务
     */
    fun cancel() {
        Logger.logWarningGuarded("cancel compress task by user?")
        // Does nothing when no task is held.
        task?.stop()
    }

    override fun doCompress(activity: Activity, items: MutableList<ImageItem>) {
        val t = ImageCompressor(items)
        this.task = t
        t.use(activity, handler)
        // The create callback runs on an io thread, and both the success and error callbacks are
        // posted to the main thread.
        val ob = Observable.create(t).map { it: String ->
            it
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { s ->
                    taskDealEnd()
                    view?.doCompressSuccess(s)
                },
                { e ->
                    view?.doCompressFailed(e)
                })
        addSubscribe(ob)
    }

    fun init(activity: Activity) {
        val looper = activity.mainLooper
        handler = CompressHandler(looper, activity)
        handler.init(view)
    }

    open class CompressHandler(looper: Looper, private val activity: Activity) : Handler(looper) {

        val MSG_NEW_IMAGE = 0x10
        val MSG_DO_PROGRESS = 0x20
        /**
         * Held softly, so once the view is reclaimed get() returns null and the progress update is
         * dropped.
         */
        private lateinit var sv: SoftReference<CompressContract.View>

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_NEW_IMAGE -> {
                    try {
                        // If the payload is not a Uri, the cast throws, and the catch below logs
                        // it instead of letting it escape.
                        val uri = msg.obj as Uri
                        // Asks the media scanner to index the file at this uri.
                        activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                    } catch (e: Exception) {
                        Logger.logErrorUnguardedWithThrowable("send scan new image insert broadcast failed?", e)
                    }
                }
                MSG_DO_PROGRESS -> {
                    // The payload must be an Int, and unlike the branch above, a wrong type is not
                    // caught here.
                    sv.get()?.doCompressProgress(msg.obj as Int)
                }
            }
        }

        fun init(view: CompressContract.View?) {
            this.sv = SoftReference<CompressContract.View>(view)
        }
    }
}
