/*
 * Gson object grouping the ccpa, gdpr and coppa privacy entries, set once in the constructor and
 * exposed through getters. Ccpa and Gdpr come from an ad library's token model, and CoppaInfo
 * comes from this package.
 */
package device.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vungle.warren.model.token.Ccpa;
import com.vungle.warren.model.token.Gdpr;

public class PrivacyInfo {
    @Expose
    @SerializedName("ccpa")
    private Ccpa ccpa;
    @Expose
    @SerializedName("gdpr")
    private Gdpr gdpr;

    @Expose
    @SerializedName("coppa")
    private CoppaInfo coppa;

    public PrivacyInfo(Ccpa ccpa, Gdpr gdpr, CoppaInfo coppaInfo) {
        this.ccpa = ccpa;
        this.gdpr = gdpr;
        this.coppa = coppaInfo;
    }

    public Ccpa getCcpa() {
        return ccpa;
    }

    public CoppaInfo getCoppa() {
        return coppa;
    }

    public Gdpr getGdpr() {
        return gdpr;
    }
}
