/*
 * Mutable record of one file's id, path, size and timestamps, plus a selection flag.
 */
package app.model

/**
 * Numeric fields default to -1L rather than zero.
 */
data class FileInfo(
    var id: Long = -1L,
    var filePath: String? = "",
    var fileSize: Long = -1L,
    var timeCreate: Long = -1L,
    var timeModified: Long = -1L,
    var isSelect: Boolean = false,
    var desFileSize: String? = ""
) {
    /**
     * Prints under the label JQ; null path or desFileSize prints as "null".
     */
    override fun toString(): String =
        "JQ(id=$id, filePath=$filePath, fileSize=$fileSize, timeCreate=$timeCreate, " +
            "timeModified=$timeModified, isSelect=$isSelect, desFileSize=$desFileSize)"
}
