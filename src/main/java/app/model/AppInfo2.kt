/*
 * Holds one installed app's record: name, optional icon, system flag, package, path, and size and
 * install time, both -1 until set.
 */
package app.model

import android.graphics.drawable.Drawable

data class AppInfo2(
    var name: String? = "",
    val icon: Drawable? = null,
    var isSystemApp: Boolean = false,
    var fileSize: Long = -1,
    val packageName: String = "",
    val path: String? = "",
    val firstInstallTime: Long = -1
) {
    fun isHasIcon(): Boolean {
        return icon != null
    }

    override fun toString(): String {
        // Shows the icon only as a true/false flag from isHasIcon, and leaves out packageName and
        // firstInstallTime.
        return "HZ(name=$name, icon=${isHasIcon()}, isSystemApp=$isSystemApp, fileSize=$fileSize), path=$path"
    }
}
