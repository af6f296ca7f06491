/*
 * Contract for a destroyable native banner that closely follows the native ad contract. It is
 * loaded with NativeRequestParams, lacks the video start, video completion and reward callbacks,
 * and its onMediaLoad receives an AdBase instead of an AdCard.
 */
package ads.contract;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.target.common.models.IAdLoadingError;

import java.util.List;

import ad.model.AdBase;
import app.video.AdChoicesInfo;

public interface NativeBannerAd extends Destroyable {
    interface NativeBannerListener {
        void onLoad(@NonNull NativeBannerAd ad);

        void onLoadFailed(@NonNull IAdLoadingError reason, @NonNull NativeBannerAd ad);

        void onClick(@NonNull NativeBannerAd ad);

        void onShow(@NonNull NativeBannerAd ad);

        void onDismiss(@NonNull NativeBannerAd ad);

        void onVideoStateChanged(@Nullable AdChoicesInfo info, boolean opened, @NonNull NativeBannerAd nativeBannerAd);

        void onMediaLoad(@NonNull AdBase adBase, @NonNull NativeBannerAd ad);

        boolean isRefreshable();
    }

    /**
     * Takes NativeRequestParams, which carries size and AdConfig but, unlike SizedRequestParams,
     * no auto-refresh or caching flags.
     */
    void load(@NonNull NativeRequestParams reqParams, @NonNull NativeBannerListener listener, @NonNull Context context);
    @Nullable View getAdView(@NonNull Context context);
    void registerView(@NonNull View view, @Nullable List<View> clickableViews, int cornerRadiusDp);
    void unregisterView();
}
