/*
 * Contract for a destroyable native ad that is loaded with sized request params, can build its own
 * view, and binds to a caller's view hierarchy through registerView and unregisterView. Its
 * listener covers load results, impressions, clicks, dismissal, video progress, media loading of
 * an AdCard and rewards.
 */
package ads.contract;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.target.common.models.IAdLoadingError;

import java.util.List;

import ad.model.AdCard;
import app.video.AdChoicesInfo;

public interface NativeAd2 extends Destroyable {
    interface NativeAdListener {
        void onLoad(@NonNull NativeAd2 nativeAd);
        void onLoadFailed(@NonNull IAdLoadingError reason, @NonNull NativeAd2 nativeAd);
        void onClick(@NonNull NativeAd2 nativeAd);
        void onShow(@NonNull NativeAd2 nativeAd);
        void onDismiss(@NonNull NativeAd2 nativeAd);
        void onVideoStart(@NonNull NativeAd2 nativeAd);
        void onVideoComplete(@NonNull NativeAd2 nativeAd);
        void onVideoStateChanged(@Nullable AdChoicesInfo info, boolean opened, @NonNull NativeAd2 nativeAd);
        void onMediaLoad(@NonNull AdCard card, @NonNull NativeAd2 nativeAd);
        void onReward(@NonNull NativeAd2 nativeAd);
        /**
         * The only listener member that returns a value, so the ad asks the listener whether it
         * may be refreshed instead of notifying it.
         */
        boolean isRefreshable();
    }

    void load(@NonNull SizedRequestParams reqParams, @NonNull NativeAd2.NativeAdListener listener, @NonNull Context context);
    /**
     * May return null, so callers check the result before adding it to a layout.
     */
    @Nullable View getAdView(@NonNull Context context);
    void registerView(@NonNull View view, @Nullable List<View> clickableViews, int cornerRadiusDp);
    void unregisterView();
}
