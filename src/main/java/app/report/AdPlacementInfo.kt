/*
 * Every field starts as an empty string, never null, and revenue is kept as text.
 */
package app.report

/** An ad event's placement: platform, format, unit, screen location, and revenue or error. */
class AdPlacementInfo {
    var adLocation = ""
    var plat_name = ""
    var ad_format = ""
    var unitID = ""
    var errorCode = ""
    var revenue = ""
}
