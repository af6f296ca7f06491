// Stand-in for Google Mobile Ads' RewardedInterstitialAd: loads with no network; a show reports
// shown, grants its reward item, then reports dismissed (see FullScreenAd).
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardedInterstitialAd extends FullScreenAd {
    /**
     * The type and amount are fixed; the real ad's reward comes from its ad unit's settings.
     */
    private final RewardItem rewardItem = new RewardItem("reward", 1);

    private RewardedInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedInterstitialAdLoadCallback callback) {
        deliver(new RewardedInterstitialAd(adUnitId), callback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(() -> {
            if (listener != null) {
                listener.onUserEarnedReward(rewardItem);
            }
        });
    }
}
