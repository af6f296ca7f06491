/*
 * Wraps the SharedPreferences held by the BaseAdApplication instance as static helpers that read
 * and write Boolean, Float, Long and String values by key. Getters fall back to the given default
 * when the key is missing. Writes use apply(), which updates memory at once and persists
 * asynchronously without reporting failure.
 */
package app.util

import app.BaseAdApplication
import kotlin.jvm.JvmStatic

object PrefsHelper {

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return BaseAdApplication.getInstance().sp.getBoolean(key, defaultValue)
    }

    @JvmStatic
    fun getFloat(key: String, defaultValue: Float = 0f): Float {
        return BaseAdApplication.getInstance().sp.getFloat(key, defaultValue)
    }

    @JvmStatic
    fun getLong(key: String, defaultValue: Long = 0L): Long {
        return BaseAdApplication.getInstance().sp.getLong(key, defaultValue)
    }

    @JvmStatic
    fun getString(key: String, defaultValue: String = ""): String {
        // A null result from getString becomes an empty string rather than defaultValue.
        return BaseAdApplication.getInstance().sp.getString(key, defaultValue) ?: ""
    }


    @JvmStatic
    fun saveBoolean(key: String, value: Boolean) {
        BaseAdApplication.getInstance().sp.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun saveFloat(key: String, value: Float) {
        BaseAdApplication.getInstance().sp.edit().putFloat(key, value).apply()
    }

    @JvmStatic
    fun saveLong(key: String, value: Long) {
        BaseAdApplication.getInstance().sp.edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun saveString(key: String, value: String) {
        BaseAdApplication.getInstance().sp.edit().putString(key, value).apply()
    }
}
