/*
 * Contract for a destroyable banner ad. It is loaded with request params, a MyTargetView size and
 * a listener, and that listener then receives load results, clicks and the ready ad view.
 */
package ads.contract;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.my.target.ads.MyTargetView;
import com.my.target.common.models.IAdLoadingError;

public interface BannerAd extends Destroyable {
    interface BannerListener {
        void onLoad(@NonNull BannerAd bannerAd);
        void onLoadFailed(@NonNull IAdLoadingError reason, @NonNull BannerAd bannerad);
        void onClick(@NonNull BannerAd bannerad);
        void onAdViewReady(@NonNull View adView, @NonNull BannerAd bannerAd);
    }

    void load(@NonNull AdRequestParams reqParams, @NonNull MyTargetView.a_2 size, @NonNull BannerAd.BannerListener listener, @NonNull Context context);
}
