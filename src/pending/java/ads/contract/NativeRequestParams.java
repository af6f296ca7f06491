package ads.contract;

import androidx.annotation.Nullable;

import config.AdConfig;

/**
 * Sized request parameters for native banners, without the deprecated flags.
 */
public interface NativeRequestParams extends AdRequestParams {
    int getWidth();
    int getHeight();

    @Nullable AdConfig getAdConfig();
}
