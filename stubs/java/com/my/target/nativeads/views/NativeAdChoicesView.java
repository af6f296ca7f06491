// Stand-in for the myTarget SDK's NativeAdChoicesView: a plain, empty view.
package com.my.target.nativeads.views;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdChoicesView extends FrameLayout {
    public NativeAdChoicesView(Context context) {
        super(context);
    }
}
