package model

/**
 * One row of the media store's video table; dates are in milliseconds.
 */
data class ImageFileInfo(
    var id: Long = -1,
    var size: Long = 0,
    var width: Int = 0,
    var height: Int = 0,
    var path: String? = "",
    var displayName: String? = "",
    var mimeType: String? = "",
    var duration: Long = 0,
    var dateAdded: Long = 0,
    var dateModified: Long = 0
)
