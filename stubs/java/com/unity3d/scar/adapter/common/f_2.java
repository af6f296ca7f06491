// Stand-in for the Unity SCAR adapter interface (obfuscated f_2) that an adapter implements:
// d loads an interstitial ad, e a rewarded ad, for the placement of the request.
package com.unity3d.scar.adapter.common;

import android.content.Context;

import request.AdRequest;

public interface f_2 {
    void d(Context context, AdRequest request, g_2 listener);

    void e(Context context, AdRequest request, h_2 listener);
}
