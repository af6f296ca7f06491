// Stand-in for Google Mobile Ads' AdFormat: the formats that a query is generated for.
package com.google.android.gms.ads;

/**
 * Only two formats exist here; the real enum also has BANNER, NATIVE and others.
 */
public enum AdFormat {
    INTERSTITIAL,
    REWARDED
}
