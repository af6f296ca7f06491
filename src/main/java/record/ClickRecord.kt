/*
 * Each call builds a new JSONObject with the type under "t".
 */
package record

import org.json.JSONObject

/** One ad click, as the ad limiter stores it: the ad type and the time ("m", in milliseconds). */
class ClickRecord(val type: String, val time: Long) {
    fun toJsonObj(): JSONObject = JSONObject().put("t", type).put("m", time)
}
