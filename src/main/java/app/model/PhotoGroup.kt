/*
 * Groups photo FileInfo entries under one timestamp, with raw timestamp and length beside their
 * display strings, total and selected counts, and an expanded flag that starts true.
 */
package app.model

data class PhotoGroup(
    var timestamp: Long = 0,
    var length: Long = 0,
    var desTimestamp: String? = "",
    var desLength: String? = "",
    var photos: MutableList<FileInfo> = ArrayList(),
    var countAll: Int = 0,
    var countSelect: Int = 0,
    var isOpen: Boolean = true
) {
    override fun toString(): String {
        // Prints the number of photos, not their contents.
        return "JO(timestamp=$timestamp, length=$length, desTimestamp=$desTimestamp, desLength=$desLength, photos=${photos.size}, countAll=$countAll, countSelect=$countSelect, isOpen=$isOpen)"
    }
}
