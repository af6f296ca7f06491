// Stand-in for the myTarget SDK's MyTargetView (an ad service, not rebuilt): a plain banner view;
// a_2 is its size type.
package com.my.target.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MyTargetView extends FrameLayout {
    public MyTargetView(Context context) {
        super(context);
    }

    /** A banner size; the stand-in banner has no content to size. */
    public static final class a_2 {
    }
}
