/*
 * Serializable record of one scanned file: the File itself plus its path, length, creation time,
 * hash and flags such as checked, blurry, video, hidden or APK.
 */
package app.model

import java.io.File
import java.io.Serializable

data class ScannedFile(
    var file: File? = null,
    var date           : String     = "",
    var isCheck        : Boolean    = false,
    var hash           : String    = "",
    var isBlurry       : Boolean = false,
    var compressMode   : String  = "",
    var isVideo        : Boolean = false,
    var isHidden       : Boolean = false,
    var path           : String?  = "",
    var length         : Long = 0,
    var timeCreate     : Long = 0,
    var isApk          : Boolean = false,
    var iconPath       : String? = ""
): Serializable
