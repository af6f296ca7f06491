/*
 * Scans for large files off the main thread and hands the result to the view. doQueryBigFile wraps
 * a QueryBigFileSubscribe in an Observable that runs its subscribe on the io scheduler and
 * delivers on the main thread. It registers the subscription through addSubscribe. The subscriber
 * turns each file from getBigFile into a FileItem with its size and time, sorts the items largest
 * first, and totals them into a ScanBucket. It emits that bucket once, or passes any Exception or
 * Error to onError. use must be called with an Activity before subscribing.
 */
package app.media

import android.app.Activity
import android.os.Build
import app.base.AbstractPresenter
import app.contract.QueryBigFileContract
import app.model.FileItem
import app.model.ScanBucket
import ads2.DateFormatUtils
import ads2.FileUtils
import app.util.Logger
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.getBigFile
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.lang.ref.SoftReference
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributes
import java.util.Collections
import java.util.Comparator

class BigFilePresenter(view: QueryBigFileContract.View) : AbstractPresenter<QueryBigFileContract.View>(view),
    QueryBigFileContract.Presenter {
    override fun doQueryBigFile(activity: Activity) {
        // The activity is held only through a SoftReference inside the subscriber; if it has been
        // cleared by the time subscribe runs, the stream fails with a RuntimeException instead of
        // emitting.
        val oq = QueryBigFileSubscribe()
        oq.use(activity)
        val d = Observable.create(oq)
            .map { str -> str }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ km: ScanBucket ->
                view?.doQueryBigFilesSuccess(
                    km
                )
            }) { e: Throwable ->
                view?.doQueryBigFilesFailed(
                    e
                )
            }
        addSubscribe(d)
    }

    class QueryBigFileSubscribe : ObservableOnSubscribe<ScanBucket> {
        private var activityRef: SoftReference<Activity>? = null
        fun use(activity: Activity) {
            activityRef = SoftReference(activity)
        }

        /**
         * Orders items by length descending, with a null item counted as length 0; for lengths 5
         * and 10, compare returns 1, so the 10-byte item sorts first.
         */
        class SizeComparator : Comparator<FileItem?> {
            override fun compare(o1: FileItem?, o2: FileItem?): Int {
                val s1: Long = o1?.length ?: 0
                val s2: Long = o2?.length ?: 0
                if (s1 > s2) {
                    return -1
                } else if (s1 < s2) {
                    return 1
                }
                return 0
            }
        }

        override fun subscribe(emitter: ObservableEmitter<ScanBucket>) {
            try {
                val s = System.currentTimeMillis()
                val activity = activityRef?.get() ?: throw RuntimeException("a null context for use?")
                val listFile = getBigFile(activity)
                val listItem: MutableList<FileItem> = ArrayList()
                for (file in listFile) {
                    // Files rejected by FileUtils.shouldSkip get no FileItem and are left out of
                    // both the list and the totals.
                    if (FileUtils.shouldSkip(file)) {
                        continue
                    }
                    val name = file.absolutePath
                    val des = file.name
                    val length = FileUtils.getFileSize(file)
                    val desLength = FileUtils.formatFileSize(length)
                    // -1 when the time cannot be read
                    val createTime = try {
                        // On API 26 and above the creation time is read from file attributes
                        // without following symbolic links; older versions fall back to
                        // lastModified. A non-positive result is replaced by the current time, and
                        // any exception while reading yields -1.
                        var time = when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                                val attrs = Files.readAttributes(
                                    Paths.get(name),
                                    BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS
                                )
                                attrs.creationTime().toMillis()
                            }
                            else -> {
                                file.lastModified()
                            }
                        }
                        if (time <= 0) {
                            time = System.currentTimeMillis()
                        }
                        time
                    } catch (ignore: Exception) {
                        Logger.logErrorUnguarded("get file create time error?")
                        -1L
                    }
                    val date = DateFormatUtils.formatDate(createTime)
                    listItem.add(FileItem(name, des, length, false, createTime, desLength, date))
                }
                // Sorting only orders the list; count and length are sums over all items, so items
                // of 10 and 5 bytes give count 2 and length 15.
                Collections.sort(listItem, SizeComparator())
                val bucket = ScanBucket()
                var count = 0
                var length: Long = 0
                for (item in listItem) {
                    count++
                    length += item.length
                }
                val desLength = FileUtils.formatFileSize(length)
                bucket.count = count
                bucket.length = length
                bucket.desLength = desLength
                bucket.list = listItem
                Logger.logDebug("query big file info end. use: " + (System.currentTimeMillis() - s) + " ms.")
                emitter.onNext(bucket)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            } catch (e: Error) {
                emitter.onError(e)
            }
        }
    }
}
