package app.media

import android.app.Activity
import app.base.AbstractPresenter
import app.contract.DeleteFoldersAndFilesContract
import app.model.FileItem
import app.model.SelectItem
import ads2.FileUtils
import app.util.Logger
import bj.a_2
import ej.g_2
import mj.b_2
import yi.b0_2
import yi.c0_2
import yi.z_2

class CleanupPresenter(view: DeleteFoldersAndFilesContract.View) : AbstractPresenter<DeleteFoldersAndFilesContract.View>(view), DeleteFoldersAndFilesContract.Presenter {
    override fun doDeleteEmptyFolders(activity: Activity, list: List<SelectItem>) {
        val subscribe = DeleteFoldersSubscribe(list)
        val observer = z_2.r1(subscribe)
                .A3 { list1 -> list1 }
                .b4(a_2.c())
                .J5(b_2.d())
        addSubscribe(observer.F5(
                g_2 { view?.doDeleteEmptyFoldersSuccess() },
                g_2 { throwable -> view?.doDeleteEmptyFoldersFailed(throwable) }
        ))
    }

    override fun doDeleteFiles(activity: Activity, list: List<FileItem>) {
        val subscribe = DeleteFilesSubscribe(list)
        val observer = z_2.r1(subscribe)
                .A3 { list1 -> list1 }
                .b4(a_2.c())
                .J5(b_2.d())
        addSubscribe(observer.F5(
                g_2 { size -> view?.doDeleteFilesSuccess(size) },
                g_2 { throwable -> view?.doDeleteFilesFailed(throwable) }
        ))
    }

    class DeleteFilesSubscribe(val list: List<FileItem>) : c0_2<Long> {

        override fun subscribe(emitter: b0_2<Long>) {
            try {
                val start = System.currentTimeMillis()
                Logger.logDebug("start delete files...")
                var size: Long = 0
                // A null path becomes "" and, like "/", is skipped, so neither is ever handed to
                // deleteFileByPath.
                list.forEach {
                    val path = it.path ?: ""
                    if (path != "/" && path != "") {
                        // delete file
                        val success = FileUtils.deleteFileByPath(path)
                        Logger.logDebug("delete: $success path: $path")
                        // The total counts every attempted item whether or not deletion succeeded,
                        // so it can exceed the bytes actually freed. For example, items of 100 and
                        // 50 bytes where the second fails still emit 150.
                        size += it.length
                    }
                }
                Logger.logDebug("delete files end! use ${System.currentTimeMillis() - start} ms.")

                // Exactly one total is emitted, 0 when the list is empty or every path was
                // skipped.
                emitter.onNext(size)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    class DeleteFoldersSubscribe(val list: List<SelectItem>) : c0_2<String> {

        override fun subscribe(emitter: b0_2<String>) {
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

                // The emitted value carries nothing. The success callback ignores it and only
                // marks completion.
                emitter.onNext("")
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
