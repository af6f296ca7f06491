/*
 * Deletes files or empty folders from a list without blocking the main thread, then reports the
 * result to the view. Each presenter method wraps its list in an ObservableOnSubscribe and builds
 * an Observable that runs the loop on the RxJava io scheduler. Results are delivered on the
 * Android main thread, and the subscription is registered through addSubscribe from the base
 * presenter. The file path emits a total byte count; the folder path emits an empty string only as
 * a completion signal. An Exception thrown inside either loop reaches the view's failure callback
 * instead.
 */
package app.media

import android.app.Activity
import app.base.AbstractPresenter
import app.contract.DeleteFoldersAndFilesContract
import app.model.FileItem
import app.model.SelectItem
import ads2.FileUtils
import app.util.Logger
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observable

class CleanupPresenter(view: DeleteFoldersAndFilesContract.View) : AbstractPresenter<DeleteFoldersAndFilesContract.View>(view), DeleteFoldersAndFilesContract.Presenter {
    override fun doDeleteEmptyFolders(activity: Activity, list: List<SelectItem>) {
        val subscribe = DeleteFoldersSubscribe(list)
        val observer = Observable.create(subscribe)
                .map { list1 -> list1 }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Both callbacks use view?., so if the view is null when the result arrives, nothing is
        // reported.
        addSubscribe(observer.subscribe(
                Consumer { view?.doDeleteEmptyFoldersSuccess() },
                Consumer { throwable -> view?.doDeleteEmptyFoldersFailed(throwable) }
        ))
    }

    override fun doDeleteFiles(activity: Activity, list: List<FileItem>) {
        val subscribe = DeleteFilesSubscribe(list)
        val observer = Observable.create(subscribe)
                .map { list1 -> list1 }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addSubscribe(observer.subscribe(
                Consumer { size -> view?.doDeleteFilesSuccess(size) },
                Consumer { throwable -> view?.doDeleteFilesFailed(throwable) }
        ))
    }

    class DeleteFilesSubscribe(val list: List<FileItem>) : ObservableOnSubscribe<Long> {

        /**
         * Only Exception is caught here; it is passed to onError, so no total is emitted for a
         * failed run.
         */
        override fun subscribe(emitter: ObservableEmitter<Long>) {
            try {
                val start = System.currentTimeMillis()
                Logger.logDebug("start delete files...")
                var size: Long = 0
                list.forEach {
                    // A null path becomes "" and so falls into the skip case below.
                    val path = it.path ?: ""
                    // Entries whose path is the root "/" or empty are never passed to FileUtils.
                    if (path != "/" && path != "") {
                        // delete file
                        val success = FileUtils.deleteFileByPath(path)
                        Logger.logDebug("delete: $success path: $path")
                        // The length is added whatever deleteFileByPath returned. For example,
                        // items ("/a", 100) and ("", 50) give a total of 100, even if deleting
                        // "/a" reported false.
                        size += it.length
                    }
                }
                Logger.logDebug("delete files end! use ${System.currentTimeMillis() - start} ms.")

                // One value, then completion, so the view receives the total exactly once.
                emitter.onNext(size)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    class DeleteFoldersSubscribe(val list: List<SelectItem>) : ObservableOnSubscribe<String> {

        override fun subscribe(emitter: ObservableEmitter<String>) {
            try {
                val start = System.currentTimeMillis()
                Logger.logDebug("start delete empty folders...")

                list.forEach {
                    val path = it.path ?: ""
                    if (path != "/" && path != "") {
                        // delete empty folder
                        val success = FileUtils.deleteEmptyFolder(path)
                        Logger.logDebug("delete: $success path: $path")
                    }
                }
                Logger.logDebug("delete empty folders end! use ${System.currentTimeMillis() - start} ms.")

                // The emitted value carries no data; doDeleteEmptyFoldersSuccess takes no
                // argument.
                emitter.onNext("")
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
