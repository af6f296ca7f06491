/*
 * Scans all images listed by the media store, groups them into sections by formatted date, and
 * delivers the grouped result with totals to a view. doQueryPhoto wraps a QueryPhotoSubscribe,
 * which holds the activity through a soft reference set by prepare. The query runs on the io
 * scheduler, and success or failure reaches the view on the main thread. Inside subscribe, each
 * image's size and times are normalized to milliseconds and bucketed by date text. Photos within
 * each bucket and the buckets themselves are sorted newest first with the two comparators. The
 * result is a ScanBucketRecords carrying the total count, the total byte length and the sorted
 * section list.
 */
package app.media

import android.app.Activity
import app.base.AbstractPresenter
import app.contract.QueryPhotoContract
import app.model.FileInfo
import app.model.PhotoGroup
import app.model.ScanBucketRecords
import app.media.store.MediaStoreFacade
import app.util.Logger
import ads2.DateFormatUtils
import ads2.FileUtils
import ads2.StringUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observable
import java.lang.ref.SoftReference
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

/**
 * 扫描手机上所有的图片
 */
class PhotoQueryPresenter(view: QueryPhotoContract.View) : AbstractPresenter<QueryPhotoContract.View>(view), QueryPhotoContract.Presenter {

    /**
     * prepare must run before the observable is subscribed, since subscribe reads the activity
     * only through the soft reference it sets.
     */
    override fun doQueryPhoto(activity: Activity) {
        val subscribe = QueryPhotoSubscribe()
        subscribe.prepare(activity) //prepare
        val observable = Observable.create(subscribe)
        addSubscribe(observable.map { photoGroups -> photoGroups }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { scanPhotoCatalog ->
                    view?.doQueryPhotoSuccess(scanPhotoCatalog)
                }, Consumer { throwable ->
                    view?.doQueryPhotoFailed(throwable)
                }))
    }

    /**
     * 按修改时间倒序排序的比较器
     */
    class PhoneItemComparator : Comparator<FileInfo> {
        /**
         * Sorts in descending order of timeModified. A null item counts as timestamp 0, so nulls
         * sort after every item with a positive time.
         */
        override fun compare(o1: FileInfo?, o2: FileInfo?): Int {
            var ts1 = 0L
            var ts2 = 0L
            if (o1 != null)
                ts1 = o1.timeModified
            if (o2 != null)
                ts2 = o2.timeModified
            return if (ts1 > ts2) -1 else if (ts1 < ts2) 1 else 0
        }
    }

    /**
     * 按时间倒序排序的比较器
     */
    class PhoneSectionComparator : Comparator<PhotoGroup> {
        override fun compare(o1: PhotoGroup?, o2: PhotoGroup?): Int {
            var ts1 = 0L
            var ts2 = 0L
            if (o1 != null)
                ts1 = o1.timestamp
            if (o2 != null)
                ts2 = o2.timestamp
            return if (ts1 > ts2) -1 else if (ts1 < ts2) 1 else 0
        }
    }

    /**
     * 查询电话图片的订阅者
     */
    class QueryPhotoSubscribe : ObservableOnSubscribe<ScanBucketRecords> {

        /**
         * If this soft reference is cleared before the io thread runs, subscribe throws and the
         * stream ends with an error.
         */
        private var sr: SoftReference<Activity>? = null

        fun prepare(activity: Activity) {
            sr = SoftReference(activity) //soft reference
        }

        /**
         * Works in three passes: bucket every image by date text, finish each bucket (sort it and
         * total its size), then sort the buckets and add up the grand totals.
         */
        override fun subscribe(emitter: ObservableEmitter<ScanBucketRecords>) {
            try {
                val start = System.currentTimeMillis()

                //组合图
                val sections = ArrayList<PhotoGroup>()
                //数据组
                val sectionMap = HashMap<String, PhotoGroup>()

                val activity = sr?.get() ?: throw RuntimeException("a null context for use?")

                val mediaItems = MediaStoreFacade.queryImages(activity)

                //扫描各个图片
                for (item in mediaItems) {
                    val id = item.id
                    val path = item.path
                    var fileSize = item.size
                    var dateToken = item.dateTaken
                    var dateModified = item.dateModified
                    val desFileSize = FileUtils.formatFileSize(fileSize)
                    // Only items with a non-empty path get file-based fallbacks and the
                    // seconds-to-milliseconds conversion. For other items, the size and times stay
                    // as read.
                    if (StringUtils.isNotEmpty(path)) {
                        if (fileSize <= 0) {
                            fileSize = FileUtils.getFileSize(path)
                        }
                        if (dateModified <= 0) {
                            dateModified = FileUtils.getFileLastModified(path)
                        } else {
                            // Media store times are treated as seconds here. For example,
                            // 1,600,000,000 becomes 1,600,000,000,000 ms.
                            dateModified *= 1000L //秒转换为毫秒
                        }
                        // The date taken falls back to the already normalized modified time, so
                        // both values are in milliseconds.
                        if (dateToken <= 0) {
                            dateToken = dateModified
                        } else {
                            dateToken *= 1000L  //秒转换为毫秒
                        }
                    }
                    // This is the last fallback, so every item gets a positive timestamp for
                    // grouping and sorting.
                    if (dateToken <= 0) {
                        dateToken = System.currentTimeMillis()
                    }
                    val fileInfo = FileInfo(id, path, fileSize, dateToken, dateModified, false, desFileSize)
                    // Items whose formatted date text is equal share one bucket, so how coarse the
                    // buckets are depends on DateFormatUtils.formatDate.
                    val token = DateFormatUtils.formatDate(dateToken)
                    var record = sectionMap[token]
                    if (record == null) {
                        record = PhotoGroup()
                        // A bucket's timestamp is the date of the first item that created it, not
                        // the newest or oldest in it. This value orders the sections later.
                        record.timestamp = dateToken
                        record.desTimestamp = token
                        sectionMap[token] = record
                    }
                    record.photos.add(fileInfo)
                }

                for (key in sectionMap.keys) {
                    val sec = sectionMap[key] ?: continue
                    // The count, selection reset and byte total are computed after sorting.
                    // countSelect starts at 0 for every bucket.
                    Collections.sort(sec.photos, PhoneItemComparator())
                    sec.countAll = sec.photos.size
                    sec.countSelect = 0

                    var lens = 0L
                    for (item in sec.photos) {
                        lens += item.fileSize
                    }
                    sec.length = lens
                    sec.desLength = FileUtils.formatFileSize(lens)
                    sections.add(sec)
                }
                //排序
                Collections.sort(sections, PhoneSectionComparator())

                //汇总数据
                val infoRecords = ScanBucketRecords()
                var count = 0
                var length = 0L
                // The grand totals are summed from the per-section values, so count equals the
                // number of items scanned.
                for (sec in sections) {
                    count += sec.countAll
                    length += sec.length
                }
                val desFormatLen = FileUtils.formatFileSize(length)
                infoRecords.count = count
                infoRecords.length = length
                infoRecords.desLength = desFormatLen
                infoRecords.list = sections

                val end = System.currentTimeMillis()
                Logger.logDebug("query photo info end. use: " + (end - start) + " ms.")

                emitter.onNext(infoRecords)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            } catch (er: Error) {
                emitter.onError(er)
            }
        }
    }

}
