/*
 * Pairs a folder byte total with its FileItem entries.
 */
package app.model

import java.util.ArrayList

data class FolderInfo(
    var folderLength: Long = 0L,
    var files: List<FileItem> = ArrayList(),
    var desFolderLength: String? = ""
) {
    /**
     * Prints under the label JR; a null desFolderLength prints as "null".
     */
    override fun toString(): String =
        "JR(folderLength=$folderLength, files=$files, desFolderLength=$desFolderLength)"
}
