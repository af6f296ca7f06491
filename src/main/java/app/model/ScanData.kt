/*
 * Holds FileItems as a list of inner lists plus desScan text, both empty by default.
 */
package app.model

data class ScanData(
    var data: MutableList<List<FileItem>> = arrayListOf(),
    var desScan: String = ""
)
