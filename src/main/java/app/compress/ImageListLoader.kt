/*
 * Turns the media store's video query into MediaFileInfo items for display, sorted from largest to
 * smallest file. Only id, path, dimensions and a formatted size string are copied. use() must be
 * called before subscribing; the list is emitted once followed by completion, or onError on any
 * exception.
 */
package app.compress

import android.app.Activity
import app.model.MediaFileInfo
import app.media.store.MediaStoreFacade
import model.ImageFileInfo
import ads2.FileUtils
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.lang.ref.SoftReference
import java.util.Collections
import java.util.Comparator

class ImageListLoader : ObservableOnSubscribe<List<MediaFileInfo>> {
    private lateinit var sr: SoftReference<Activity>

    override fun subscribe(emitter: ObservableEmitter<List<MediaFileInfo>>) {
        try {
            // The reference may be null here and is passed to the query as is.
            val context = sr.get()
            val images = ArrayList<MediaFileInfo>()
            val temp = MediaStoreFacade.queryVideos(context)

            Collections.sort(temp, SizeComparator())
            for (file in temp) {
                val info = MediaFileInfo()
                info.id = file.id
                info.filePath = file.path
                info.width = file.width
                info.height = file.height
                info.desFileSize = FileUtils.formatSize(file.size)
                images.add(info)
            }
            emitter.onNext(images)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }

    }

    fun use(activity: Activity) {
        sr = SoftReference(activity)
    }

    /**
     * Same descending-by-size order as ImageInfoLoader's comparator, with null entries treated as
     * size 0.
     */
    class SizeComparator : Comparator<ImageFileInfo> {

        override fun compare(lhs: ImageFileInfo?, rhs: ImageFileInfo?): Int {
            val rightSize = rhs?.size ?: 0L
            val leftSize = lhs?.size ?: 0L
            if (leftSize > rightSize)
                return -1
            return if (leftSize < rightSize) 1 else 0
        }
    }
}
