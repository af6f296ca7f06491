// Stand-in for Google Mobile Ads' OnPaidEventListener: told when an ad is seen, with what it
// earned (nothing, for the stand-in ads).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
