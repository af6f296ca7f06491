/*
 * Request params for native ads, adding a size, an optional AdConfig and two deprecated flags for
 * auto-refresh and caching.
 */
package ads.contract;

import androidx.annotation.Nullable;

import app.common.AdConfig;

public interface SizedRequestParams extends AdRequestParams {
    int getWidth();
    int getHeight();
    @Deprecated boolean isAutoRefresh();
    @Deprecated boolean isCached();

    @Nullable AdConfig getAdConfig();
}
