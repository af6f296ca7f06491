/*
 * Scans external storage on a background thread for directories that have no entries, and streams
 * progress to the view. doQueryFolders gives a QueryFoldersSubscribe the activity and the
 * InnerHandler built by prepare, then runs it on the io scheduler. During the walk, each visited
 * path and each empty folder found is posted as a Message to that handler, which runs on the
 * activity's main looper and forwards it to the view. At the end, one empty string is emitted and
 * the view gets doQueryFoldersSuccess on the main thread, or doQueryFoldersFailed with any caught
 * exception. prepare must run first, otherwise a null handler is passed on and every progress
 * message is dropped.
 */
package app.media

import android.app.Activity
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.base.AbstractPresenter
import app.contract.QueryFoldersContract
import app.model.SelectItem
import app.splash.EmptyFolderActivity
import app.util.Logger
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer
import java.io.File
import java.lang.ref.SoftReference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * 搜索空文件夹
 */
class EmptyFolderPresenter(view: QueryFoldersContract.View) : AbstractPresenter<QueryFoldersContract.View>(view), QueryFoldersContract.Presenter {

    /**
     * 负责接收查询到的空文件夹
     */
    private var handler: InnerHandler? = null

    override fun doQueryFolders(activity: Activity) {
        val subscribe = QueryFoldersSubscribe()
        // The handler field is read here, so calling prepare later does not reach a query that has
        // already started.
        subscribe.use(activity, handler)

        // The walk runs on an io thread; the single empty string it emits only signals completion,
        // and its value is never passed to the view.
        addSubscribe(Observable.create(subscribe)
                .map { s -> s }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<String> { view?.doQueryFoldersSuccess() }, Consumer<Throwable> { error -> view?.doQueryFoldersFailed(error) }))
    }

    fun prepare(activity: EmptyFolderActivity) {
        // Binding to the activity's main looper makes handleMessage, and so every
        // doQueryFolderUpdate call, run on the UI thread even though the messages are sent from
        // the io thread.
        handler = InnerHandler(view, activity.mainLooper)
    }

    /**
     * 接收外部记忆卡的空文件夹
     */
    class InnerHandler(val view: QueryFoldersContract.View?, looper: Looper) : Handler(looper) {

        val MSG_FIND_PATH_UPDATE = 0x10
        val MSG_FIND_EMPTY_UPDATE = 0x11

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            val what = msg.what
            // A path update carries a String and passes a null item; the empty-folder update below
            // carries a SelectItem and passes a null path.
            if (what == MSG_FIND_PATH_UPDATE) {
                val obj = msg.obj.toString()
                view?.doQueryFolderUpdate(obj, null)
            }

            if (what == MSG_FIND_EMPTY_UPDATE) {
                val ip = msg.obj as SelectItem
                view?.doQueryFolderUpdate(null, ip)
            }
        }
    }

    /**
     * 查询空文件夹
     */
    class QueryFoldersSubscribe : ObservableOnSubscribe<String> {

        private var sr: SoftReference<Activity>? = null
        /**
         * Soft references keep the walk from holding the activity or handler strongly; a cleared
         * activity reference fails the query at its start, and a cleared handler makes updates
         * silently skipped.
         */
        private var sh: SoftReference<InnerHandler>? = null

        fun use(activity: Activity, handler: InnerHandler?) {
            sr = SoftReference(activity)
            sh = SoftReference(handler)
        }

        override fun subscribe(emitter: ObservableEmitter<String>) {
            try {
                val s = System.currentTimeMillis()
                Logger.logDebug("start query empty folders...")

                if (sr?.get() == null) {
                    throw RuntimeException("a null context for query installed apps?")
                }

                val storageState = Environment.getExternalStorageState()
                // Any state other than MEDIA_MOUNTED, including a read-only mount, ends the query
                // through onError.
                if (storageState != Environment.MEDIA_MOUNTED) {
                    throw RuntimeException("can not read external storage!")
                }

                val dir = Environment.getExternalStorageDirectory()
                Logger.logDebug("dir root: " + dir.absolutePath)

                sendUpdatePathMessage(dir.absolutePath)

                val files = dir.listFiles()
                if (files != null && files.size > 1) {
                    for (f in files) {
                        if (!f.exists()) {
                            continue
                        }
                        if (!f.isDirectory) {
                            continue
                        }
                        findEmptyFolder(f)
                    }
                }

                val e = System.currentTimeMillis() - s
                Logger.logDebug("query empty folders end! " + "use " + e + " ms.")

                emitter.onNext("")
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

        private fun findEmptyFolder(file: File?) {
            if (file == null) {
                return
            }
            if (!file.exists()) {
                return
            }
            if (!file.isDirectory) {
                return
            }

            val path = file.absolutePath
            sendUpdatePathMessage(path)

            val files = file.listFiles()
            // A null listing, which listFiles returns when the directory cannot be listed, counts
            // as zero entries here, so such a folder is still reported if all three permission
            // checks pass.
            if ((files?.size ?: 0) < 1) {
                Logger.logDebug("empty folder: $path")
                val w = file.canWrite()
                val x = file.canExecute()
                val r = file.canRead()
                // A folder lacking any one permission is only logged: for example r true, w false,
                // x true is not reported.
                if (!w || !x || !r) {
                    Logger.logWarningGuarded("file permission r: $r w: $w x: $x path: $path")
                    return
                }
                val name = file.name
                sendUpdateEmptyMessage(path, name)
                return
            }

            if (files == null) {
                return
            }

            // Only subdirectories are descended into; plain files simply make the folder
            // non-empty.
            for (f in files) {
                if (!f.exists()) {
                    continue
                }
                if (!f.isDirectory) {
                    continue
                }
                findEmptyFolder(f)
            }
        }

        private fun sendUpdatePathMessage(path: String) {
            // Returns without sending when no handler was given or the soft reference has been
            // cleared.
            val sh = sh ?: return
            val handler = sh.get() ?: return
            val msg = Message.obtain()
            msg.what = handler.MSG_FIND_PATH_UPDATE
            msg.obj = path
            handler.sendMessage(msg)
        }

        private fun sendUpdateEmptyMessage(path: String, name: String) {
            val sh = sh ?: return
            val handler = sh.get() ?: return
            val msg = Message.obtain()
            msg.what = handler.MSG_FIND_EMPTY_UPDATE
            msg.obj = SelectItem(path, name)
            handler.sendMessage(msg)
        }
    }
}
