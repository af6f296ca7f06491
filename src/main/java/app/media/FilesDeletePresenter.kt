/*
 * Deletes a list of scanned files on the io scheduler and tells the view when the run has
 * finished. For each entry, the File object is deleted when one is present; otherwise the stored
 * path is used. FileUtils.cleanUp then runs once after the loop. A null or empty list deletes
 * nothing, but cleanUp still runs and success is still reported.
 */
package app.media

import android.app.Activity
import android.text.TextUtils
import app.base.AbstractPresenter
import app.contract.DeleteFilesContract
import app.model.ScannedFile
import ads2.FileUtils
import app.util.Logger
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observable
import java.lang.ref.SoftReference

class FilesDeletePresenter(view: DeleteFilesContract.View) : AbstractPresenter<DeleteFilesContract.View>(view), DeleteFilesContract.Presenter {

    override fun doDeleteFiles(activity: Activity, files: List<ScannedFile>?) {
        val subscribe = DeleteFilesSubscribe(files)
        subscribe.use(activity)
        val observer = Observable.create(subscribe)
                .map { list -> list }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addSubscribe(observer.subscribe(
                Consumer { view?.doDeleteFilesSuccess() },
                Consumer { throwable -> view?.doDeleteFilesFailed(throwable) }
        ))
    }

    class DeleteFilesSubscribe(val files: List<ScannedFile>? = null) : ObservableOnSubscribe<String> {

        private var mActivity: SoftReference<Activity>? = null

        override fun subscribe(emitter: ObservableEmitter<String>) {
            try {
                val startTime = System.currentTimeMillis()
                // This counts the entries given for the log line, not successful deletions; a null
                // list gives 0.
                val size = files?.size ?: 0
                files?.forEach {
                    val file = it.file
                    // The File object takes priority; the path is consulted only when file is
                    // null.
                    if (file != null) {
                        FileUtils.deleteFile(file)
                    } else {
                        val path = it.path ?: ""
                        // A null path becomes "", and both "" and "/" are skipped.
                        if (!TextUtils.isEmpty(path) && path != "/") {
                            FileUtils.deleteFileByPath(path)
                        }
                    }
                }
                // This runs after every entry has been handled, even when the list was null or
                // empty.
                FileUtils.cleanUp()
                Logger.logDebug("delete files end, count: $size use: ${System.currentTimeMillis() - startTime}ms.")

                // The "success" string is ignored by the view callback, which takes no argument.
                emitter.onNext("success")
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            } catch (e: Error) {
                emitter.onError(e)
            }
        }

        fun use(activity: Activity) {
            mActivity = SoftReference(activity)
        }
    }

}
