/*
 * Collects a bidding signal by building an ad request and asking the Google Mobile Ads query API
 * to generate query info for either the interstitial or the rewarded format. collectBiddingSignal
 * picks a slot name from the image flag and hands off to collectSignal. collectSignal wraps the
 * Unity callback and the failure listener into a SignalCallbackAdapter, so the result that arrives
 * later carries that slot name.
 */
package app.ads.signal;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.b_2;

import gma.AdRequestFactory;
import signals.BaseSignalProvider;
import signals.BiddingSignalsProvider;
import signals.CallbackPair;
import signals.SignalFailureListener;

public class GmaBiddingSignals extends BaseSignalProvider
        implements BiddingSignalsProvider {

    public AdRequestFactory requestFactory;


    public GmaBiddingSignals(AdRequestFactory factory) {
        requestFactory = factory;
    }

    @Override
    public void collectSignal(Context context,
                  String slotName,
                  boolean image,
                  b_2 unityCallback,
                  SignalFailureListener failureListener) {
        AdRequest request = requestFactory.buildAdRequest();
        // A true image flag selects INTERSTITIAL and false selects REWARDED; the outcome comes
        // back through the adapter, not as a return value.
        QueryInfo.generate(context, image ? AdFormat.INTERSTITIAL : AdFormat.REWARDED,
                request, new SignalCallbackAdapter(slotName, new CallbackPair<>(unityCallback, failureListener)));
    }

    @Override
    public void collectBiddingSignal(Context context, boolean image,
                  b_2 unityCallback,
                  SignalFailureListener failureListener) {
        // The slot name follows the same flag as the ad format, so a true image flag always pairs
        // the interstitial name with the interstitial format.
        String bType = "gmaScarBiddingRewardedSignal";
        if (image) {
            bType = "gmaScarBiddingInterstitialSignal";
        }
        collectSignal(context, bType, image, unityCallback, failureListener);
    }
}
