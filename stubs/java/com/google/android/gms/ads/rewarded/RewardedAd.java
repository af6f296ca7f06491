// Stand-in for Google Mobile Ads' RewardedAd: loads with no network (see FullScreenAd).
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/**
 * There is no show method here, unlike the real RewardedAd's show(Activity,
 * OnUserEarnedRewardListener).
 */
public class RewardedAd extends FullScreenAd {
    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedAdLoadCallback callback) {
        deliver(new RewardedAd(adUnitId), callback);
    }
}
