/*
 * Finds video files on external storage that are hidden, or that sit anywhere under a hidden
 * directory. It groups them by formatted date and returns the groups newest first.
 * doQueryHiddenVideos runs a QueryFoldersSubscribe on the io scheduler and delivers its single
 * result or error on the main thread. While scanning, the subscriber posts progress and summary
 * text through an InnerHandler bound to the main looper, which forwards that text to the view.
 * prepare has to run before doQueryHiddenVideos for those messages to be sent; without a handler
 * they are dropped.
 */
package app.media

import android.app.Activity
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.contract.QueryHiddenVideosContract
import app.base.AbstractPresenter
import app.model.ScannedFile as FileEntry
import app.splash.HiddenVideoActivity
import ads2.DateFormatUtils
import ads2.FileUtils
import app.util.Logger
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.lang.ref.SoftReference
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.HashMap

class HiddenVideoPresenter(view: QueryHiddenVideosContract.View) :
    AbstractPresenter<QueryHiddenVideosContract.View>(view), QueryHiddenVideosContract.Presenter {
    /**
     * Created by prepare and null until then; doQueryHiddenVideos passes whatever it holds at call
     * time.
     */
    private var handler: InnerHandler? = null

    /**
     * Newest first by timeCreate, null entries counting as 0.
     */
    class HiddenItemComparator : Comparator<FileEntry?> {
        override fun compare(o1: FileEntry?, o2: FileEntry?): Int {
            val s1: Long = o1?.timeCreate ?: 0
            val s2: Long = o2?.timeCreate ?: 0
            if (s1 > s2) {
                return -1
            } else if (s1 < s2) {
                return 1
            }
            return 0
        }
    }

    /**
     * Compares groups by their first entry only, so it relies on each group already being sorted
     * newest first; every group holds at least one entry because a list is created only just
     * before an add.
     */
    class HiddenSectionComparator : Comparator<List<FileEntry?>?> {
        override fun compare(o1: List<FileEntry?>?, o2: List<FileEntry?>?): Int {
            val s1: Long = o1?.get(0)?.timeCreate ?: 0
            val s2: Long = o2?.get(0)?.timeCreate ?: 0
            if (s1 > s2) {
                return -1
            } else if (s1 < s2) {
                return 1
            }
            return 0
        }
    }

    class QueryFoldersSubscribe : ObservableOnSubscribe<List<List<FileEntry>>> {
        private var count = 0
        private var handlerRef: SoftReference<InnerHandler?>? = null
        private var activityRef: SoftReference<Activity>? = null
        /**
         * Maps a date string to the entries found on that date; rebuilt on each subscribe and
         * emptied again once section has been filled.
         */
        private val all = HashMap<String, MutableList<FileEntry>>()
        /**
         * Date groups in final order; this list itself is what gets emitted.
         */
        private val section = ArrayList<List<FileEntry>>()
        fun use(activity: Activity, handler: InnerHandler?) {
            activityRef = SoftReference(activity)
            handlerRef = SoftReference(handler)
        }

        /**
         * Walks the tree depth first. A hidden directory sets isForceHidden for everything below
         * it, so a plain video inside a hidden folder still counts. A null from listFiles ends
         * that branch.
         */
        private fun findAllHiddenVideos(file: File?, isForceHidden: Boolean = false) {
            if (file == null) {
                return
            }
            if (!file.exists()) {
                return
            }
            if (file.isDirectory) {
                val childForceHidden: Boolean = file.isHidden || isForceHidden
                val array = file.listFiles()
                if (array != null) {
                    for (child in array) {
                        findAllHiddenVideos(child, childForceHidden)
                    }
                }
            } else if (file.isFile) {
                if ((file.isHidden || isForceHidden) && isVideo(file)) {
                    val `when` = file.lastModified()
                    val date = DateFormatUtils.formatDate(`when`)
                    // Grouping uses the formatted lastModified date, so files with the same
                    // formatted date share one list; each match bumps count and posts a progress
                    // update.
                    var item = FileEntry(file, date, false, "", false, "", true, true, timeCreate = `when`)
                    var items = all[date]
                    if (items == null) {
                        items = ArrayList()
                        all[date] = items
                    }
                    items.add(item)
                    count++
                    sendUpdateMessage()
                }
            }
        }

        private fun isVideo(file: File?): Boolean {
            if (file == null) {
                return false
            }
            var name = ""
            try {
                // Matching is case-insensitive: Clip.MP4 becomes clip.mp4 and matches; if reading
                // the name throws, the empty name matches nothing.
                name = file.name.lowercase()
            } catch (ignore: Throwable) {
            }
            return name.endsWith(".avi") || name.endsWith(".mp4") || name.endsWith(".wmv") || name.endsWith(".flv")
        }

        private fun sendResultMessage(des: String?) {
            // Both send methods do nothing when no handler was given or it has been reclaimed.
            val handlerRef = handlerRef ?: return
            val handler = handlerRef.get() ?: return
            val msg = Message.obtain()
            msg.what = handler.MSG_FIND_FILE_RESULT
            msg.obj = des
            handler.sendMessage(msg)
        }

        private fun sendUpdateMessage() {
            val handlerRef = handlerRef ?: return
            val handler = handlerRef.get() ?: return
            val msg = Message.obtain()
            msg.what = handler.MSG_FIND_FILE_UPDATE
            msg.obj = "Scanning…[ $count ]"
            handler.sendMessage(msg)
        }

        override fun subscribe(emitter: ObservableEmitter<List<List<FileEntry>>>) {
            try {
                val s = System.currentTimeMillis()
                Logger.logDebug("start query hidden videos...")
                // Resets the counter and both collections so a new scan does not mix in entries
                // from an earlier subscribe.
                count = 0
                all.clear()
                section.clear()
                FileUtils.resetScanCache()
                val activity = activityRef?.get() ?: throw RuntimeException("a null context for query installed apps?")
                // 判断外存是否可用
                if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                    throw RuntimeException("can not read external storage!")
                }
                val dirRoot = Environment.getExternalStorageDirectory()
                Logger.logDebug("dir root: " + dirRoot.absolutePath)
                findAllHiddenVideos(dirRoot, false)
                for (item in all) {
                    val list = item.value ?: continue
                    // Each group is sorted newest first here, which the section sort below depends
                    // on.
                    Collections.sort(list, HiddenItemComparator())
                    section.add(list)
                }
                Collections.sort(section, HiddenSectionComparator())
                // 生成统计消息
                var sum: Long = 0
                var item: FileEntry?
                for (list in section) {
                    for (i in list!!) {
                        item = i
                        var length = FileUtils.getFileSize(item.file)
                        // Negative sizes from FileUtils.getFileSize count as 0; for example sizes
                        // 100, -1 and 50 sum to 150.
                        if (length < 0) {
                            length = 0
                        }
                        sum += length
                    }
                }
                val des = FileUtils.formatTotalSize(sum)
                // The summary reaches the view through the handler before the list itself is
                // emitted.
                sendResultMessage("Scan is done, $count files, $des")
                Logger.logDebug("query hidden videos end! use " + (System.currentTimeMillis() - s) + " ms.")
                all.clear()
                FileUtils.resetScanCache()
                emitter.onNext(section)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            } catch (e: Error) {
                emitter.onError(e)
            }
        }
    }

    override fun doQueryHiddenVideos(activity: Activity) {
        val oq = QueryFoldersSubscribe()
        oq.use(activity, handler)
        val d = Observable.create(oq)
            .map { str -> str }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list: List<List<FileEntry>> ->
                view?.doQueryHiddenVideosSuccess(
                    list
                )
            }) { e: Throwable ->
                view?.doQueryHiddenVideosFailed(
                    e
                )
            }
        addSubscribe(d)
    }

    fun prepare(activity: HiddenVideoActivity) {
        handler = InnerHandler(view, activity.getMainLooper())
    }

    class InnerHandler(val view: QueryHiddenVideosContract.View?, looper:Looper) : Handler(looper) {
        val MSG_FIND_FILE_UPDATE = 0x11
        val MSG_FIND_FILE_RESULT = 0x22
        /**
         * Runs on the looper given in prepare, the main looper, so view calls happen on the UI
         * thread even though the messages are posted from the io thread.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val what = msg.what
            if (what == MSG_FIND_FILE_UPDATE) {
                val des = msg.obj.toString()
                view?.doQueryHiddenVideosUpdate(des)
            }
            if (what == MSG_FIND_FILE_RESULT) {
                val des = msg.obj.toString()
                view?.doQueryHiddenVideosResult(des)
            }
        }

    }
}
