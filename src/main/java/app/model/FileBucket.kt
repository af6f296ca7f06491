/*
 * Mutable holder pairing a count and byte total with FileItem entries.
 */
package app.model

import java.util.ArrayList

data class FileBucket(var count: Int = 0, var length: Long = 0, var desLength: String = "0KB", var list: List<FileItem> = ArrayList()) {
    /**
     * Prints under the label KK, not the class name.
     */
    override fun toString(): String = "KK(count=$count, length=$length, desLength=$desLength, list=$list)"
}
