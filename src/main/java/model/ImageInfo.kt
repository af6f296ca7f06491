/*
 * mimeType is computed on each read from the text after the last dot of path, ignoring case:
 * "/p/A.JPEG" gives JPEG (4), while a null path, no dot or any other extension gives 0. filePath
 * just returns path.
 */
package model

import java.util.Locale

/**
 * One row of the media store's images table. The media store gives no kind, so mimeType is read
 * from the path's extension: [JPEG], [PNG] or [WEBP], and 0 for any other image.
 */
data class ImageInfo(
    var id: Long = -1,
    var path: String? = "",
    var width: Int = -1,
    var height: Int = -1,
    var size: Long = -1,
    var rotation: Int = 0,
    var dateAdded: Long = -1,
    var dateModified: Long = -1,
    var dateTaken: Long = -1
) {
    val filePath: String? get() = path

    val mimeType: Int
        get() = when (path.orEmpty().substringAfterLast('.', "").lowercase(Locale.ROOT)) {
            "jpg", "jpeg" -> JPEG
            "png" -> PNG
            "webp" -> WEBP
            else -> 0
        }

    companion object {
        const val JPEG = 4
        const val PNG = 13
        const val WEBP = 14
    }
}
