/*
 * Holds sixteen mutable Boolean flags, each false by default, so a no-argument instance has every
 * flag off until a caller sets it.
 */
package app.model2

/**
 * As a data class, equality and copy cover every flag.
 */
data class FeatureToggles(
    var isClean: Boolean = false,
    var isBoost: Boolean = false,
    var isCool: Boolean = false,
    var isBattery: Boolean = false,
    var isWifi: Boolean = false,
    var isCleanPhoto: Boolean = false,
    var isCleanFile: Boolean = false,
    var isAppManager: Boolean = false,
    var isVideoClean: Boolean = false,
    var isSimilar: Boolean = false,
    var isBlurry: Boolean = false,
    var isAppVideo: Boolean = false,
    var isProcess: Boolean = false,
    var isDownloadFolder: Boolean = false,
    var isClipboard: Boolean = false,
    var isCpuTemp: Boolean = false,
)
