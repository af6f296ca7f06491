/*
 * Finds files in the device media store that share a display name and hands the groups to the
 * view. doQueryFiles stores the activity in a QueryDuplicateFilesSubscribe, wraps it in an
 * Observable that runs on the io scheduler, and delivers the ScanData or the error to the view on
 * the main thread. The subscriber reads cursor rows into a map keyed by name and keeps only names
 * that have two or more files. It sorts each group with TimeComparator and the list of groups with
 * TimeComparator2, then emits one ScanData with a count and size summary.
 */
package app.media

import android.app.Activity
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import app.base.AbstractPresenter
import io.reactivex.schedulers.Schedulers
import ads2.DateFormatUtils
import ads2.FileUtils
import ads2.StringUtils
import app.contract.QueryFilesContract
import java.lang.ref.SoftReference
import java.util.Collections
import io.reactivex.android.schedulers.AndroidSchedulers
import app.model.FileItem
import app.model.ScanData
import app.util.Logger
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observable

class DuplicateFilesPresenter(view: QueryFilesContract.View) :
    AbstractPresenter<QueryFilesContract.View>(view), QueryFilesContract.Presenter {
    override fun doQueryFiles(activity: Activity) {
        // use(activity) must run before subscribing. subscribe reads the stored reference, and
        // without it the scan fails through onError.
        val handler = QueryDuplicateFilesSubscribe()
        handler.use(activity)
        val observable = Observable.create(handler)
        // The map passes each ScanData through unchanged.
        val result: Observable<ScanData> = observable.map({ scanData -> scanData })
        // The scan runs on the io scheduler, while results and errors reach the view on the main
        // thread. The disposable is handed to addSubscribe.
        result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ scanData ->
            view?.doQueryFilesSuccess(scanData)
        }, { e ->
            view?.doQueryFilesFailed(e)
        }).let { addSubscribe(it) }
    }

    /**
     * Queries the media store and groups the files by display name.
     */
    class QueryDuplicateFilesSubscribe : ObservableOnSubscribe<ScanData> {
        /**
         * The activity is held through a SoftReference. If it has been cleared by subscribe time,
         * the null check below throws.
         */
        private var activityRef: SoftReference<Activity>? = null
        override fun subscribe(emitter: ObservableEmitter<ScanData>) {
            try {
                val start = System.currentTimeMillis()
                val context = activityRef?.get()
                // This exception is caught by the outer catch and reaches the view as a failure.
                context ?: throw RuntimeException("a null context for use?")
                val originalList: HashMap<String, MutableList<FileItem>> = HashMap()
                // From Q on, VOLUME_EXTERNAL is used; older releases use the literal external
                // volume name.
                val filesUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
                } else {
                    MediaStore.Files.getContentUri("external")
                }
                val projection = arrayOf(
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.MIME_TYPE,
                    MediaStore.Files.FileColumns.SIZE,
                    MediaStore.Files.FileColumns.DATE_MODIFIED,
                    MediaStore.Files.FileColumns.DATA
                )
                var cursor: Cursor? = null
                // A failing query is only logged. The cursor stays null, no rows are read, and the
                // scan emits an empty result with a summary of 0 files.
                try {
                    if (filesUri != null) {
                        cursor = context.contentResolver.query(filesUri, projection, null, null, null)
                    }
                } catch (e: Exception) {
                    Logger.logErrorUnguardedWithThrowable("query files error?", e)
                }
                if (cursor != null) {
                    cursor.moveToFirst()
                    val count = cursor.count
                    // The count check keeps the do-while from reading a row of an empty cursor.
                    if (count > 0) {
                        do {
                            val idColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                            val id = if (idColumn >= 0) cursor.getLong(idColumn) else -1L
                            val dataColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                            val file = if (dataColumn > 0) cursor.getString(dataColumn) else ""
                            val nameColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                            var name: String = if (nameColumn > 0) cursor.getString(nameColumn) else ""
                            val sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                            var length = if (sizeColumn > 0) cursor.getLong(sizeColumn) else -1L
                            val timeModifyColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
                            var timeModified = if (timeModifyColumn > 0) cursor.getLong(timeModifyColumn) else -1L
                            val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
                            val mimeType = if (mimeTypeColumn > 0) cursor.getString(mimeTypeColumn) else ""
                            // In a Kotlin do-while, continue jumps to the moveToNext condition, so
                            // a skipped row still advances the cursor. Rows without a path, or
                            // whose path FileUtils.isValidFile rejects, are dropped.
                            if (!StringUtils.isNotEmpty(file) || !FileUtils.isValidFile(file)) {
                                continue
                            }
                            // A missing display name falls back to the name FileUtils derives from
                            // the path. Rows that still have no name are dropped, since the name
                            // is the grouping key.
                            if (TextUtils.isEmpty(name)) {
                                name = FileUtils.getFileName(file)
                            }
                            if (TextUtils.isEmpty(name)) {
                                continue
                            }
                            // A size of zero or less is replaced by the size FileUtils reads for
                            // the path.
                            if (length <= 0L) {
                                length = FileUtils.getFileSize(file)
                            }
                            // When the store gives no positive time, the FileUtils value is used
                            // as returned, and the current time in milliseconds is used if that is
                            // not positive either. A stored value of 1,500 becomes 1,500,000.
                            if (timeModified <= 0L) {
                                timeModified = FileUtils.getFileModifiedTime(file)
                                if (timeModified <= 0L) {
                                    timeModified = System.currentTimeMillis()
                                }
                            } else {
                                // the media store keeps seconds, convert to milliseconds
                                timeModified *= 1000
                            }
                            val lengthFormat = FileUtils.formatFileSize(length)
                            val timeModifyFormat = DateFormatUtils.formatDate(timeModified)
                            val files = FileItem(
                                file, name, length, false, timeModified,
                                lengthFormat, timeModifyFormat, mimeType, id
                            )
                            // group the files by display name
                            var fileItemList = originalList[name]
                            // The first file with a given name creates its list, and later files
                            // with that name append to it, whatever their folder or size.
                            if (fileItemList == null) {
                                fileItemList = ArrayList()
                                originalList[name] = fileItemList
                            }
                            fileItemList.add(files)
                        } while (cursor.moveToNext())
                    }
                    cursor.close()
                }
                val finalList = ArrayList<List<FileItem>>()
                // finalList: filter out the good files that are not duplicates.
                val keys = ArrayList(originalList.keys)
                // Names with only one file are not duplicates and are skipped.
                for (key in keys) {
                    val fileItemList = originalList[key]
                    if (fileItemList == null || fileItemList.size <= 1) {
                        continue
                    }
                    // After this sort, each group runs from newest to oldest.
                    Collections.sort(fileItemList, TimeComparator())
                    // newest first, so the oldest copy is marked as selected
                    fileItemList[fileItemList.size - 1].isSelect = true
                    finalList.add(fileItemList)
                }
                // finalList: sort by time modify.
                Collections.sort(finalList, TimeComparator2())
                // files count and total length.
                var filesFound = 0
                // filesFound counts every file in every group, including the unselected ones, and
                // filesSize sums their lengths.
                var filesSize: Long = 0
                for (item in finalList) {
                    for (it in item) {
                        filesFound++
                        it.length.let { length -> filesSize += length }
                    }
                }
                // For example, two groups of 2 and 3 files give "5 files" and the formatted total
                // of all five lengths.
                val summary = "Scan is done, " + filesFound + " files, " + FileUtils.formatFileSize(filesSize)
                val scanData = ScanData(finalList, summary)
                // FileUtils.clearCache is called once the groups are built, before the result is
                // emitted.
                FileUtils.clearCache()
                Logger.logDebug("scan duplicate files end. use: ${System.currentTimeMillis() - start} ms.")
                // Exactly one ScanData is emitted, followed by completion.
                emitter.onNext(scanData)
                emitter.onComplete();
            } catch (e: Exception) {
                emitter.onError(e)
            } catch (e: Error) {
                emitter.onError(e)
            }
        }

        /**
         * This must be called before the Observable is subscribed.
         */
        fun use(activity: Activity) {
            activityRef = SoftReference(activity)
        }
    }

    /**
     * Compare the duplicate files by time modify, newest first.
     */
    class TimeComparator : Comparator<FileItem?> {
        override fun compare(o1: FileItem?, o2: FileItem?): Int {
            val t1 = o1?.timeModified ?: 0L
            val t2 = o2?.timeModified ?: 0L
            // A larger timeModified sorts first, so 2000 against 1000 gives -1. Equal times give
            // 0, and a null item counts as time 0.
            return when {t1 > t2 -> {-1 } t1 < t2 -> {1 } else -> 0 }
        }
    }

    /**
     * Compare the lists with duplicate files, sorted by time modify.
     */
    class TimeComparator2 : Comparator<List<FileItem>?> {
        /**
         * Each group is already sorted newest first, so its first item is its newest file. Groups
         * are ordered by that time, newest group first. A null or empty list on either side
         * compares as equal.
         */
        override fun compare(list1: List<FileItem>?, list2: List<FileItem>?): Int {
            if (list1 == null) {
                return 0
            }
            if (list1.size == 0) {
                return 0
            }
            if (list2 == null) {
                return 0
            }
            if (list2.size == 0) {
                return 0
            }
            val t1 = list1[0].timeModified
            val t2 = list2[0].timeModified
            return when {t1 > t2 -> {-1 } t1 < t2 -> {1 } else -> 0 }
        }
    }
}
