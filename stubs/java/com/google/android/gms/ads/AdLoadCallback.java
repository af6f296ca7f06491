// Stand-in for Google Mobile Ads' AdLoadCallback: told on the main thread whether a load gave an
// ad or an error.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
