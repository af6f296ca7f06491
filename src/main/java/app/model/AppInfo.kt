/*
 * Serializable data class holding one app entry: mutable selection, name, system flag and byte
 * size, plus fixed package, path, install time and preformatted size and time text.
 */
package app.model

import java.io.Serializable

data class AppInfo(
    var isCheck: Boolean = false,
    var name: String? = "",
    var isSystemApp: Boolean = false,
    var fileSize: Long = -1,
    val packageName: String = "",
    val path: String? = "",
    val installTime: Long = 0,
    val desFileSize: String = "",
    val desInstallTime: String = "",
    ) : Serializable {

    override fun toString(): String {
        // Replaces the generated data-class toString with an "EA" prefix; non-null strings are
        // shown in single quotes, nullable ones without.
        return "EA(isCheck=$isCheck, name=$name, isSystemApp=$isSystemApp, fileSize=$fileSize, " +
            "packageName='$packageName', path=$path, installTime=$installTime, " +
            "desFileSize='$desFileSize', desInstallTime='$desInstallTime')"
    }
}
