/*
 * Each call builds a new AdRequest with the builder's defaults, adding no keywords or extras.
 */
package gma;

import com.google.android.gms.ads.AdRequest;

/**
 * Builds the ad requests that bidding signals are generated for.
 */
public class AdRequestFactory {
    public AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }
}
