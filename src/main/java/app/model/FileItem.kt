package app.model

/**
 * Every field is mutable and defaults to a sentinel: -1 for length, timeModified and id, empty
 * strings elsewhere. Because this is a data class, equality and hashing read these current values.
 */
data class FileItem(
    var path: String? = "",
    var name: String? = "",
    var length: Long = -1L,
    var isSelect: Boolean = false,
    var timeModified: Long = -1L,//last modified
    var desLength: String? = "",
    var desTimeModified: String? = "",//last modified string
    var mimeType: String? = "",
    var id: Long = -1L,
    var thumbnail: String? = "",
) {
    // Printed with the label "File" rather than the class name
    override fun toString(): String =
        "File(path=$path, name=$name, length=$length, isSelect=$isSelect, timeModified=$timeModified, " +
            "desLength=$desLength, desTimeModified=$desTimeModified, mimeType=$mimeType, id=$id, thumbnail=$thumbnail)"
}
