// Stand-in for the Unity SCAR adapter's rewarded ad listener (obfuscated h_2): told when the ad has
// loaded or failed to load.
package com.unity3d.scar.adapter.common;

public interface h_2 {
    void onAdLoaded();

    void onAdFailedToLoad(int code, String message);
}
