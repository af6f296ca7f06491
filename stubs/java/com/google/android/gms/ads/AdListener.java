// Stand-in for Google Mobile Ads' AdListener: native ad events (load failure, click).
package com.google.android.gms.ads;

/**
 * The real AdListener also has onAdLoaded, onAdOpened, onAdClosed and onAdImpression.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
