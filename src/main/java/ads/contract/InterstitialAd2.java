/*
 * Contract for a destroyable interstitial ad with the same load, show and dismiss lifecycle as the
 * fullscreen ad but no reward callback. Its listener also reports video completion as a separate
 * event from dismissal.
 */
package ads.contract;

import android.content.Context;

import androidx.annotation.NonNull;

import com.my.target.common.models.IAdLoadingError;

public interface InterstitialAd2 extends Destroyable {
    interface InterstitialListener {
        void onLoad(@NonNull InterstitialAd2 interstitial);
        void onLoadFailed(@NonNull IAdLoadingError reason, @NonNull InterstitialAd2 interstitial);
        void onClick(@NonNull InterstitialAd2 interstitial);
        void onDismiss(@NonNull InterstitialAd2 interstitial);
        void onDisplay(@NonNull InterstitialAd2 interstitial);
        void onVideoComplete(@NonNull InterstitialAd2 interstitial);
    }

    void load(@NonNull AdRequestParams reqParams, @NonNull InterstitialListener listener, @NonNull Context context);
    void dismiss();
    void show(@NonNull Context context);
}
