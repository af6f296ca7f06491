/*
 * Mutable holder of a count, a Long length, its text form (default "0KB") and a FileItem list.
 */
package app.model

data class ScanBucket(
    var count: Int = 0,
    var length: Long = 0,
    var desLength: String = "0KB",
    var list: MutableList<FileItem> = arrayListOf()
)
