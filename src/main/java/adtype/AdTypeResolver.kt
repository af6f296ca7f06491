/*
 * Maps an ad unit id to its format code by comparing it with the four ids on the application
 * instance; if two of those ids are equal, the first branch wins.
 */
package adtype

import app.BaseAdApplication

/** The ad format of one of the app's unit ids: ADI, ADN, ADR or ADK (app open); "" if none. */
object AdTypeResolver {
    @JvmStatic
    fun getDesType(adID: String): String {
        val app = BaseAdApplication.getInstance()
        return when (adID) {
            app.admobADIID -> "ADI"
            app.admobADNID -> "ADN"
            app.admobADRID -> "ADR"
            app.admobOpenAdId -> "ADK"
            else -> ""
        }
    }
}
