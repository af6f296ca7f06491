/*
 * Holds a count, a byte total and ScannedFile entries grouped as a list of lists.
 */
package app.model

import java.util.ArrayList

data class FileSection(var count: Int = 0, var length: Long = 0, var desLength: String = "0KB", var list: List<List<ScannedFile>> = ArrayList()) {
    /**
     * Prints under the label KJ, nested lists included.
     */
    override fun toString(): String = "KJ(count=$count, length=$length, desLength=$desLength, list=$list)"
}
