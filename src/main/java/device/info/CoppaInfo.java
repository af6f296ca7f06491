/*
 * Gson object carrying one is_coppa flag, fixed at construction and read through isCoppa.
 */
package device.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoppaInfo {

    @Expose
    @SerializedName("is_coppa")
    private boolean isCoppa;

    public CoppaInfo(boolean isCoppa) {
        this.isCoppa = isCoppa;
    }

    public boolean isCoppa() {
        return isCoppa;
    }
}
