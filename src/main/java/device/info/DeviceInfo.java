/*
 * Gson data object describing the device, filled once through its constructor and written under
 * the keys in @SerializedName. The boxed Boolean and Double fields can be null, and Gson omits
 * null fields by default unless serializeNulls is enabled.
 */
package device.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo {
    @Expose
    @SerializedName("battery_saver_enabled")
    private Boolean batterySaverEnabled;

    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("time_zone")
    private String timeZone;

    @Expose
    @SerializedName("volume_level")
    private Double volumeLevel;

    @Expose
    @SerializedName("ifa")
    private String ifa;
    /**
     * The same DeviceIds type serves for both the amazon and android entries.
     */
    @Expose
    @SerializedName("amazon")
    private DeviceIds amazon;
    @Expose
    @SerializedName("android")
    private DeviceIds android;

    @Expose
    @SerializedName("extension")
    private DeviceExtension extension;

    public DeviceInfo(Boolean batterySaverEnabled, String language, String timeZone,
                      Double volumeLevel, String ifa, DeviceIds amazon,
                      DeviceIds android, DeviceExtension extension) {

        this.batterySaverEnabled = batterySaverEnabled;
        this.language = language;
        this.timeZone = timeZone;
        this.volumeLevel = volumeLevel;
        this.ifa = ifa;
        this.amazon = amazon;
        this.android = android;
        this.extension = extension;
    }
}
