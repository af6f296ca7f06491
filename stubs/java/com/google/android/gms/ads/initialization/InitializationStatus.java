// Stand-in for Google Mobile Ads' InitializationStatus: the status that initialization completes with.
package com.google.android.gms.ads.initialization;

/**
 * It carries no adapter states; the real one gives them through getAdapterStatusMap.
 */
public class InitializationStatus {
}
