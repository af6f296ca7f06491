/*
 * Gson data object for a configuration request. The constructor sets all four fields, which are
 * written under the snake_case keys given in @SerializedName. @Expose marks each field for a Gson
 * instance that excludes unmarked fields, and that includes the public configExtension.
 */
package device.info;

import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigRequest {

    @VisibleForTesting
    @Expose
    @SerializedName("config_extension")
    public String configExtension;

    @Expose
    @SerializedName("ordinal_view")
    private Integer ordinalView;

    @Expose
    @SerializedName("precached_tokens")
    private List<String> precachedTokens;

    @Expose
    @SerializedName("sdk_user_agent")
    private String sdkUserAgent;

    public ConfigRequest(String extension, Integer ordinalView, List<String> precachedTokens, String sdkUserAgent) {
        this.configExtension = extension;
        this.ordinalView = ordinalView;
        this.precachedTokens = precachedTokens;
        this.sdkUserAgent = sdkUserAgent;
    }
}
