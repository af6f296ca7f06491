/*
 * registerViews only stores its arguments and replaces all three on every call, so passing null
 * for the list or media view clears an earlier one; nothing here attaches listeners.
 */
package nativead;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.target.nativeads.views.MediaAdView;

import java.util.List;

/**
 * Keeps the views that show a native ad: the root, the views that take clicks and the optional
 * media view.
 */
public class NativeAdEngine {
    @Nullable public View rootView;
    @Nullable public List<View> clickableViews;
    @Nullable public MediaAdView mediaAdView;

    public void registerViews(@NonNull View rootView, @Nullable List<View> views, @Nullable MediaAdView mediaAdView) {
        this.rootView = rootView;
        this.clickableViews = views;
        this.mediaAdView = mediaAdView;
    }
}
