// Stand-in for the IAB Open Measurement SDK's FriendlyObstructionPurpose: why a view may cover an ad.
package com.iab.omid.library.mmadbridge.adsession;

public enum FriendlyObstructionPurpose {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
