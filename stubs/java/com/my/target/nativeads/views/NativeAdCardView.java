// Stand-in for the myTarget SDK's NativeAdCardView: a plain, empty view.
package com.my.target.nativeads.views;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdCardView extends FrameLayout {
    public NativeAdCardView(Context context) {
        super(context);
    }
}
