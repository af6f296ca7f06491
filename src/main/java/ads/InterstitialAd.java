/*
 * Keeps the result of one interstitial load in ad, so the wrapper holds at most one loaded ad at a
 * time. loadAd starts Google's asynchronous load, and the callback reports the outcome later. On
 * success the ad is stored and both listeners are told in a fixed order. On failure the error
 * handler hears first and then the listener.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.g_2;
import com.unity3d.scar.adapter.common.m_2;

import request.AdRequest;
import request.LoadListener;

/**
 * Loads a Google interstitial ad for the request's placement and tells the load listener and the
 * Unity listener when it has loaded; a failed load goes to the error handler and the Unity listener.
 */
public class InterstitialAd {
    public final Context context;
    public final QueryInfo queryInfo;
    public final AdRequest request;
    public final d_2<m_2> errorHandler;
    public final g_2 listener;
    /**
     * Null until a load succeeds; a later success replaces it, and a failure leaves any earlier ad
     * as it was.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd ad;

    public InterstitialAd(Context context, QueryInfo queryInfo, AdRequest request, d_2<m_2> errorHandler, g_2 listener) {
        this.context = context;
        this.queryInfo = queryInfo;
        this.request = request;
        this.errorHandler = errorHandler;
        this.listener = listener;
    }

    public void loadAd(final LoadListener loadListener) {
        // The Google request carries no extras, so only the placement id differs between loads;
        // nothing comes back from this call itself.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, request.getPlacementId(),
                new com.google.android.gms.ads.AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loaded) {
                        // Stored before either listener runs, so a listener that reads ad already
                        // sees the new one.
                        ad = loaded;
                        loadListener.onAdLoaded();
                        listener.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // The handler gets placement and message but no code, while the listener
                        // below gets code and message without the placement.
                        errorHandler.handleError(new m_2(request.getPlacementId(), error.getMessage()));
                        listener.onAdFailedToLoad(error.getCode(), error.getMessage());
                    }
                });
    }
}
