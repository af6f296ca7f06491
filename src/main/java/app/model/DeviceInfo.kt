/*
 * Carries a device summary as display-ready strings for name, CPU, RAM, storage, resolution and
 * version, plus RAM and storage usage as percentage text beside Int progress values.
 */
package app.model

/**
 * Every field has an empty or zero default, so an instance can start empty and be filled one field
 * at a time.
 */
data class DeviceInfo(
    var name: String? = "",
    var cpu: String? = "",
    var desRam: String? = "",
    var desStorage: String = "",
    var desResolution: String? = "",
    var desVersion: String? = "",
    var desRAMPercent: String? = "",
    var progressRAM: Int = 0,
    var desSDPercent: String? = "",
    var progressSD: Int = 0,
) {
    override fun toString(): String {
        return "JN(name=$name, cpu=$cpu, desRam=$desRam, desStorage=$desStorage, desResolution=$desResolution, desVersion=$desVersion, desRAMPercent=$desRAMPercent, progressRAM=$progressRAM, desSDPercent=$desSDPercent, progressSD=$progressSD)"
    }
}
