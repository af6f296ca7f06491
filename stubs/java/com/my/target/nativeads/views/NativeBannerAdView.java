// Stand-in for the myTarget SDK's NativeBannerAdView: a plain, empty view.
package com.my.target.nativeads.views;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeBannerAdView extends FrameLayout {
    public NativeBannerAdView(Context context) {
        super(context);
    }
}
