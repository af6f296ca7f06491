/*
 * Walks the public Downloads directory on a background thread, collecting every regular file with
 * its size and creation time. doScanFolders builds a ScanFoldersSubscribe with the handler from
 * prepare, keeps it in task so doStopScan can flag it, and runs it on the io scheduler. Each file
 * is posted to InnerHandler on the main looper as soon as it is found; the full list is then
 * sorted largest first, summed, and emitted once as a FolderInfo. Success or failure reaches the
 * view on the main thread, and the task reference is then dropped.
 */
package app.media

import android.app.Activity
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.base.AbstractPresenter
import app.contract.ScanFoldersContract
import app.model.FileItem
import app.model.FolderInfo
import app.util.Logger
import ads2.DateFormatUtils
import ads2.FileUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer
import java.io.File
import java.lang.ref.SoftReference
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributes
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * 下载文件夹扫描
 */
class FolderScanPresenter(view: ScanFoldersContract.View) : AbstractPresenter<ScanFoldersContract.View>(view), ScanFoldersContract.Presenter {

    /**
     * Non-null only between doScanFolders and its result, so doStopScan does nothing before any
     * scan and after one ends.
     */
    private var task: ScanFoldersSubscribe? = null

    /**
     * 负责接收扫描到的文件
     */
    private var handler: InnerHandler? = null

    private fun clearTask() {
        task = null
    }

    override fun doScanFolders(activity: Activity) {
        // Each scan gets its own file list and stop flag; starting a second scan replaces task, so
        // doStopScan then reaches only the newer one.
        val task = ScanFoldersSubscribe()
        this.task = task
        task.use(handler)

        addSubscribe(Observable.create(task)
                .map { s -> s }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { folders ->
                    view?.doScanFoldersSuccess(folders)
                    clearTask()
                }, Consumer { error ->
                    view?.doScanFoldersFailed(error)
                    clearTask()
                }))
    }

    fun prepare(activity: Activity) {
        handler = InnerHandler(view, activity.mainLooper)
    }

    fun doStopScan() {
        // A stopped walk still completes normally, so the view receives doScanFoldersSuccess with
        // only the files collected up to that point.
        task?.stop()
    }

    /**
     * 接收下载文件夹的实时文件
     */
    class InnerHandler(val view: ScanFoldersContract.View?, looper: Looper) : Handler(looper) {
        val MSG_FIND_FILE_UPDATE = 0x11

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            val what = msg.what
            if (what == MSG_FIND_FILE_UPDATE) {
                val ip = msg.obj as FileItem
                view?.doScanFoldersUpdate(ip)
            }
        }
    }

    class ScanFoldersSubscribe : ObservableOnSubscribe<FolderInfo> {
        private var sh: SoftReference<InnerHandler>? = null

        private var isStop = false
        /**
         * The flag is set by stop on the caller's thread and read by the walk on the io thread, so
         * both go through this lock.
         */
        private val lock = Any()
        private val list = ArrayList<FileItem>()

        private fun isStopped(): Boolean {
            synchronized(lock) {
                return isStop
            }
        }

        fun stop() {
            synchronized(lock) {
                isStop = true
            }
        }

        fun use(handler: InnerHandler? = null) {
            sh = SoftReference(handler)
        }

        override fun subscribe(emitter: ObservableEmitter<FolderInfo>) {
            try {
                val s = System.currentTimeMillis()
                val folders = FolderInfo()

                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                if (dir == null) {
                    Logger.logWarningGuarded("download folder isn't exist?")
                    emitter.onNext(folders)
                    emitter.onComplete()
                    return
                }

                // A null listing means the directory could not be listed; the scan then emits an
                // unfilled FolderInfo as a success rather than an error.
                if (dir.listFiles() == null) {
                    Logger.logWarningGuarded("download folder is empty?")
                    emitter.onNext(folders)
                    emitter.onComplete()
                    return
                }

                scanFolders(dir)

                // Sorting with SizeComparator puts the largest files first: lengths 5, 20, 10
                // become 20, 10, 5, and the loop below sums them to 35.
                Collections.sort<FileItem>(list, SizeComparator())

                var size: Long = 0
                for (item in list) {
                    val length = item.length
                    size += length
                }

                val desSize = FileUtils.formatSize(size)

                folders.files = list
                folders.folderLength = size
                folders.desFolderLength = desSize

                val e = System.currentTimeMillis() - s
                Logger.logDebug("scan download folder end. use: $e ms.")

                emitter.onNext(folders)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            } catch (e: Error) {
                emitter.onError(e)
            }
        }

        private fun scanFolders(file: File) {
            // The stop flag is checked on entry, before each entry and before each descent, so a
            // stop request takes effect within one file or directory.
            if (isStopped()) {
                return
            }

            val files = file.listFiles() ?: return

            outer@ for (f in files) {
                if (isStopped()) {
                    return
                }

                // Regular files are recorded and posted here, then fail the directory test below,
                // so recursion happens only into directories.
                if (f.exists() && f.isFile) {

                    val path = f.absolutePath
                    val name = f.name
                    val length = FileUtils.getLength(f)
                    val desLength = FileUtils.formatSize(length)
                    val createTime: Long = try {
                        // From API 26 the creation time is read without following symbolic links;
                        // older versions use the last-modified time, and any exception gives -1.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val attrs = Files.readAttributes(Paths.get(path),
                                    BasicFileAttributes::class.java,
                                    LinkOption.NOFOLLOW_LINKS)
                            attrs.creationTime().toMillis()
                        } else {
                            f.lastModified()
                        }
                    } catch (e: Exception) {
                        Logger.logErrorUnguarded("get file create time error?")
                        -1L
                    }

                    val createTimeStr = DateFormatUtils.formatDate(createTime)

                    val bean = FileItem(path, name, length, false, createTime, desLength, createTimeStr)
                    list.add(bean)

                    sendScanFileMessage(bean)
                }

                if (!f.exists()) {
                    continue@outer
                }
                if (!f.isDirectory) {
                    continue@outer
                }

                if (isStopped()) {
                    return
                }
                scanFolders(f)
            }
        }

        private fun sendScanFileMessage(bean: FileItem) {
            // With no handler set, or a cleared soft reference, updates are skipped while the scan
            // itself continues.
            if (sh == null) {
                Logger.logDebug("download folder scan handler is null?")
                return
            }

            val handler = sh!!.get() ?: return
            val msg = Message.obtain()
            msg.what = handler.MSG_FIND_FILE_UPDATE
            msg.obj = bean

            handler.sendMessage(msg)
        }
    }

    class SizeComparator : Comparator<FileItem> {

        /**
         * Sorts by descending length, treating a null item as length 0; files of equal length keep
         * their order, because Collections.sort is stable.
         */
        override fun compare(o1: FileItem?, o2: FileItem?): Int {
            val length1 = o1?.length ?: 0
            val length2 = o2?.length ?: 0

            return if (length1 > length2) {
                -1
            } else if (length1 < length2) {
                1
            } else {
                0
            }
        }
    }

}
