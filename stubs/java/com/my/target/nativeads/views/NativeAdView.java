// Stand-in for the myTarget SDK's NativeAdView: a plain, empty view; the flag, aspect ratio and
// column count lay out media that the stand-in lacks.
package com.my.target.nativeads.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr, boolean sized,
            float aspectRatio, int columns) {
        super(context, attrs, defStyleAttr);
    }
}
