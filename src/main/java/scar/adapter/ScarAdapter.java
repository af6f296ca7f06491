/*
 * Loads interstitial and rewarded ads for a request by pairing it with stored QueryInfo. The
 * constructor hands the factory to k_2 and sets the inherited field a to a QueryInfoCollector
 * built over queryInfoProvider, so the collector and the loaders share one store, which d and e
 * query by the request's placement id. Both d and e build their ad object at once, then pass a
 * Runnable to l_2.a that calls loadAd.
 */
package scar.adapter;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.f_2;
import com.unity3d.scar.adapter.common.g_2;
import com.unity3d.scar.adapter.common.h_2;
import com.unity3d.scar.adapter.common.k_2;
import com.unity3d.scar.adapter.common.l_2;
import com.unity3d.scar.adapter.common.m_2;

import ads.InterstitialAd;
import ads.RewardedAd;

import query.QueryInfoCollector;

import request.AdRequest;
import request.LoadListener;

import storage.QueryInfoStore;

public class ScarAdapter extends k_2 implements f_2 {
    public QueryInfoStore<QueryInfo> queryInfoProvider
            = new QueryInfoStore<>();

    public ScarAdapter(d_2<m_2> adapterDataFactory) {
        super(adapterDataFactory);
        a = new QueryInfoCollector(queryInfoProvider);
    }

    @Override
    public void d(Context context, final AdRequest request, final g_2 listener) {
        // Arguments are the context, the QueryInfo stored for this placement, the request, the
        // inherited d field and the caller's listener.
        final InterstitialAd adAdapter = new InterstitialAd(context, queryInfoProvider
                .get(request.getPlacementId()), request, d, listener);

        // Loading has to start on the UI thread.
        l_2.a(new Runnable() {
            @Override
            public void run() {
                //noinspection Convert2Lambda
                adAdapter.loadAd(new LoadListener() {
                    @Override
                    public void onAdLoaded() {

                    }
                });
            }
        });
    }

    @Override
    public void e(Context context, final AdRequest request, final h_2 listener) {
        // Same flow as d, but builds a RewardedAd and takes an h_2 listener.
        final RewardedAd adAdapter = new RewardedAd(context, queryInfoProvider
                .get(request.getPlacementId()), request, d, listener);

        l_2.a(new Runnable() {
            @Override
            public void run() {
                //noinspection Convert2Lambda
                adAdapter.loadAd(new LoadListener() {
                    @Override
                    public void onAdLoaded() {

                    }
                });
            }
        });
    }
}
