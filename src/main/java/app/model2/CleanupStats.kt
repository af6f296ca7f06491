/*
 * Holds sizes for five cleanup categories, sums them, and formats each one as text. Every size is
 * read as kilobytes: below 1,048,576 it is shown in MB, and from there up in GB.
 */
package app.model2

import app.BaseAdApplication
import java.io.Serializable

data class CleanupStats(
    var cache: Int = 0,
    var junk: Int = 0,
    var apk: Int = 0,
    var temp: Int = 0,
    var log: Int = 0
)  : Serializable {
    /**
     * Recomputed from the five fields on each read, so it follows later changes to the var
     * properties.
     */
    val total: Int
        get() = cache + junk + apk + temp + log

    /**
     * Integer division picks the unit. For example, 2048 gives 2 MB, while 2097152 divides to 2048
     * and prints 2 GB. The other four getters follow the same rule with the application's df_1
     * formatter.
     */
    fun getCache(): String = if (cache / 1024 < 1024) {
        BaseAdApplication.getInstance().df_1.format(cache / 1024f) + " MB"
    } else {
        BaseAdApplication.getInstance().df_1.format(cache / 1024f / 1024f) + " GB"
    }

    fun getJunk(): String = if (junk / 1024 < 1024) {
        BaseAdApplication.getInstance().df_1.format(junk / 1024f) + " MB"
    } else {
        BaseAdApplication.getInstance().df_1.format(junk / 1024f / 1024f) + " GB"
    }

    fun getApk(): String = if (apk / 1024 < 1024) {
        BaseAdApplication.getInstance().df_1.format(apk / 1024f) + " MB"
    } else {
        BaseAdApplication.getInstance().df_1.format(apk / 1024f / 1024f) + " GB"
    }

    fun getTemp(): String = if (temp / 1024 < 1024) {
        BaseAdApplication.getInstance().df_1.format(temp / 1024f) + " MB"
    } else {
        BaseAdApplication.getInstance().df_1.format(temp / 1024f / 1024f) + " GB"
    }

    fun getLog(): String = if (log / 1024 < 1024) {
        BaseAdApplication.getInstance().df_1.format(log / 1024f) + " MB"
    } else {
        BaseAdApplication.getInstance().df_1.format(log / 1024f / 1024f) + " GB"
    }
}
