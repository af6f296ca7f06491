// Stand-in for the Unity SCAR adapter's interstitial ad listener (obfuscated g_2): told when the ad has
// loaded or failed to load.
package com.unity3d.scar.adapter.common;

public interface g_2 {
    void onAdLoaded();

    void onAdFailedToLoad(int code, String message);
}
