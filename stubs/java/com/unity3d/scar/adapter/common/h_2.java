// Stand-in for the Unity SCAR adapter's rewarded ad listener (obfuscated h_2): told when the ad has
// loaded.
package com.unity3d.scar.adapter.common;

public interface h_2 {
    void onAdLoaded();
}
