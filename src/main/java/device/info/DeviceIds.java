/*
 * Gson holder for two device identifiers, written under android_id and app_set_id.
 */
package device.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceIds {

    @Expose
    @SerializedName("android_id")
    public String androidId;

    @Expose
    @SerializedName("app_set_id")
    public String appSetId;


}
