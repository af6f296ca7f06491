/*
 * Builds a RemoteConfig from a JSON string. The three integer flags fall back to 0, and two
 * semicolon-separated strings become lists. Parsing never throws to the caller: errors are logged
 * and a default object is returned.
 */
package app.model2

import android.text.TextUtils
import app.util.Logger
import org.json.JSONObject

data class RemoteConfig(
    var gp_versionCode: Int = 0,
    var gp_isShow: Int = 0,
    var new_isShow: Int = 0,
    var source: List<String> = ArrayList(),
    var medium: List<String> = ArrayList()
) {
    companion object {
        /**
         * Fields are assigned only after every value has been read, so a string that is not valid
         * JSON yields all zeros and empty lists rather than a half-filled object.
         */
        fun parse(str: String): RemoteConfig {
            val remoteConfig = RemoteConfig()
            try {
                val jsonObject = JSONObject(str)
                val gp_versionCode = jsonObject.optInt("gp_versionCode", 0)
                val gp_isShow = jsonObject.optInt("gp_isShow", 0)
                val new_isShow = jsonObject.optInt("new_isShow", 0)
                val source = ArrayList<String>()
                val sour = jsonObject.optString("source", "")
                if (TextUtils.isEmpty(sour)) {
                    Logger.logVerboseSafe("firebase remote config source is empty?...")
                } else {
                    // A missing or empty key leaves the list empty, and a value without ';'
                    // becomes a one-element list.
                    if (sour.contains(";")) {
                        // Kotlin's split keeps empty pieces, so "a;;b;" gives "a", "", "b" and "".
                        val strings = sour.split(";")
                        source.clear()
                        source.addAll(strings)
                    } else {
                        source.add(sour)
                    }
                }
                val medium = ArrayList<String>()
                val med = jsonObject.optString("medium", "")
                if (TextUtils.isEmpty(med)) {
                    Logger.logVerboseSafe("firebase remote config medium is empty?...")
                } else {
                    if (med.contains(";")) {
                        val strings = med.split(";")
                        medium.clear()
                        medium.addAll(strings)
                    } else {
                        medium.add(med)
                    }
                }

                remoteConfig.gp_versionCode = gp_versionCode
                remoteConfig.gp_isShow = gp_isShow
                remoteConfig.new_isShow = new_isShow
                remoteConfig.source = source
                remoteConfig.medium = medium
            } catch (t: Throwable) {
                Logger.logErrorUnguardedWithThrowable("firebase remote config parse json error?", t)
            }
            return remoteConfig
        }
    }
}
