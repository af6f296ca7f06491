/*
 * Holds four mutable on/off flags, all false by default, and can be serialized.
 */
package app.model

import java.io.Serializable

data class FileTypeFilter(
    var isAppManager: Boolean = false,
    var isBigFile     : Boolean = false,
    var isPhoto       : Boolean = false,
    var isVideo: Boolean = false
):Serializable
