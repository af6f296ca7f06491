/*
 * Has the same fields and defaults as ScanBucket: count, length, desLength text and a FileItem
 * list.
 */
package app.model

data class ScanBucketEntries(
    var count: Int = 0,
    var length: Long = 0,
    var desLength: String = "0KB",
    var list: MutableList<FileItem> = arrayListOf()
)
