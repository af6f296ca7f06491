/*
 * Loads every video that getAllVideos returns for the Activity set through use and wraps each one
 * as a ScannedFile marked as a video. The files are grouped by the formatted date of their
 * last-modified time, and the groups are ordered newest first. The groups are emitted as one
 * FileSection with the total count and byte length, then onComplete. Any Exception or Error goes
 * to onError instead.
 */
package app.compress

import android.app.Activity
import app.model.FileSection
import app.model.ScannedFile
import ads2.DateFormatUtils
import ads2.FileUtils
import app.util.Logger
import unnamed.getAllVideos
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.lang.ref.SoftReference

class VideoScanner : ObservableOnSubscribe<FileSection> {

    private var activityRef: SoftReference<Activity>? = null


    override fun subscribe(emitter: ObservableEmitter<FileSection>) {
        try {
            val startTime = System.currentTimeMillis()
            // A cleared or never-set reference makes subscribe fail through onError.
            val context = activityRef?.get() ?: throw RuntimeException("a null context for use?")

            val allVideos = getAllVideos(context)
            val videoItems = mutableListOf<ScannedFile>()

            // Every entry is marked isVideo = true.
            allVideos.forEach {
                // timeCreate is filled from lastModified, and this formatted date string becomes
                // the grouping key in findImageSubset.
                val cTimeStr = DateFormatUtils.formatDate(it.lastModified())
                videoItems.add(
                    ScannedFile(
                        file = it,
                        date = cTimeStr,
                        timeCreate = it.lastModified(),
                        isVideo = true
                    )
                )
            }

            val list = findImageSubset(videoItems)

            val items = FileSection()
            var size = 0
            var length: Long = 0
            for (subList in list) {
                for (imageInfo in subList) {
                    size += 1
                    // Sizes are read from disk for each file at this point, not taken from the
                    // ScannedFile.
                    length += FileUtils.getFileLength(imageInfo.file)
                }
            }
            val desLength = FileUtils.formatSize(length)
            items.count = size
            items.length = length
            items.desLength = desLength
            items.list = list
            Logger.logDebug("query video info end. use: " + (System.currentTimeMillis() - startTime) + " ms.")
            emitter.onNext(items)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        } catch (e: Error) {
            emitter.onError(e)
        }
    }

    /**
     * Two files share a group exactly when their date strings are equal; inside a group, files
     * keep their input order.
     */
    private fun findImageSubset(fileList: List<ScannedFile>): List<List<ScannedFile>> {
        val subsetList: MutableList<List<ScannedFile>> = ArrayList()
        val hashMap = HashMap<String?, MutableList<ScannedFile>>()
        val size = fileList.size
        for (i in 0 until size) {
            val imagePath = fileList[i]
            var list = hashMap[imagePath.date]
            if (list == null) {
                list = ArrayList()
                hashMap[imagePath.date] = list
            }
            list.add(imagePath)
        }
        // HashMap iteration order is unspecified, so the groups are sorted afterwards.
        for (value in hashMap.keys) {
            val q = hashMap[value]
            q?.let { list -> subsetList.add(list) }
        }
        if (subsetList.size > 1) {
            // Groups are ranked by their first element's timeCreate, so groups whose first files
            // have times 2000 and 1000 come out in that order.
            subsetList.sortByDescending { item -> item[0].timeCreate }
        }
        return subsetList
    }

    fun use(activity: Activity) {
        this.activityRef = SoftReference(activity)
    }
}
