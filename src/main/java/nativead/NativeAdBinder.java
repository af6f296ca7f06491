/*
 * Static helper that forwards a root view, an optional list of extra views and an optional media
 * view to the engine's registerViews in a single call. It does no checks of its own.
 */
package nativead;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.target.nativeads.views.MediaAdView;

import java.util.List;

public final class NativeAdBinder {

    public static void bindViews(@NonNull NativeAdEngine nativeAdEngine,
            @NonNull View rootView,
            @Nullable List<View> views,
            @Nullable MediaAdView mediaAdView) {

        nativeAdEngine.registerViews(rootView, views, mediaAdView);
    }
}
