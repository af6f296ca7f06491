/*
 * Extends the request params with a width, a height and an optional AdConfig.
 */
package ads.contract;

import androidx.annotation.Nullable;

import app.common.AdConfig;

public interface NativeRequestParams extends AdRequestParams {
    int getWidth();
    int getHeight();

    @Nullable AdConfig getAdConfig();
}
