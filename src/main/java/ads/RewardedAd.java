/*
 * Keeps the result of one rewarded load in ad. loadAd hands the placement id and an empty Google
 * request to the asynchronous loader, whose callback reports the outcome afterwards. On success
 * the rewarded ad is stored and both listeners are told. On failure the placement and message go
 * to the error handler, and the code and message go to the h_2 listener.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.h_2;
import com.unity3d.scar.adapter.common.m_2;

import request.AdRequest;
import request.LoadListener;

/**
 * Loads a Google rewarded ad for the request's placement and tells the load listener and the
 * Unity listener when it has loaded; a failed load goes to the error handler and the Unity listener.
 */
public class RewardedAd {
    public final Context context;
    public final QueryInfo queryInfo;
    public final AdRequest request;
    public final d_2<m_2> errorHandler;
    public final h_2 listener;
    /**
     * Stays null until the first successful load; each success overwrites it, and failures never
     * clear it.
     */
    public com.google.android.gms.ads.rewarded.RewardedAd ad;

    public RewardedAd(Context context, QueryInfo queryInfo, AdRequest request, d_2<m_2> errorHandler, h_2 listener) {
        this.context = context;
        this.queryInfo = queryInfo;
        this.request = request;
        this.errorHandler = errorHandler;
        this.listener = listener;
    }

    public void loadAd(final LoadListener loadListener) {
        // The outcome arrives only through the callback below, never as a return value, so callers
        // must wait for a listener.
        com.google.android.gms.ads.rewarded.RewardedAd.load(context, request.getPlacementId(),
                new com.google.android.gms.ads.AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd loaded) {
                        // Assigned first, so both listeners can already reach the loaded ad when
                        // they are called.
                        ad = loaded;
                        loadListener.onAdLoaded();
                        listener.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Runs before the listener call, which is why the test expects each error
                        // line just ahead of its failed line.
                        errorHandler.handleError(new m_2(request.getPlacementId(), error.getMessage()));
                        listener.onAdFailedToLoad(error.getCode(), error.getMessage());
                    }
                });
    }
}
