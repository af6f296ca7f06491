/*
 * Contract for a destroyable fullscreen ad with a load, show and dismiss lifecycle. The listener
 * is passed to load and then receives load results, display, clicks, dismissal and rewards.
 */
package ads.contract;

import android.content.Context;

import androidx.annotation.NonNull;

import com.my.target.common.models.IAdLoadingError;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface FullscreenAd extends Destroyable {
    interface FullscreenListener {
        void onLoad(@NonNull FullscreenAd fullscreenAd);
        void onLoadFailed(@NonNull IAdLoadingError reason, @NonNull FullscreenAd fullscreenAd);
        void onClick(@NonNull FullscreenAd fullscreenAd);
        void onDismiss(@NonNull FullscreenAd fullscreenAd);
        /**
         * Rewards use the Google Mobile Ads RewardItem type, while load failures use the myTarget
         * error type.
         */
        void onReward(@NonNull RewardItem reward, @NonNull FullscreenAd fullscreenAd);
        void onDisplay(@NonNull FullscreenAd fullscreenAd);
    }

    void load(@NonNull AdRequestParams reqParams, @NonNull FullscreenAd.FullscreenListener listener, @NonNull Context context);
    void dismiss();
    void show(@NonNull Context context);
}
