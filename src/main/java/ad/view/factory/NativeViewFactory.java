/*
 * Static helpers that each build one native-ad view from a Context and return it, so callers need
 * not know the constructor forms. Most wrap the one-argument constructor. The three NativeAdView
 * helpers and the sized PromoCardRecyclerView helper call a longer constructor instead, passing
 * null and 0 right after the Context.
 */
package ad.view.factory;

import android.content.Context;

import androidx.annotation.NonNull;

import com.my.target.nativeads.views.IconAdView;
import com.my.target.nativeads.views.MediaAdView;
import com.my.target.nativeads.views.NativeAdCardView;
import com.my.target.nativeads.views.NativeAdChoicesView;
import com.my.target.nativeads.views.NativeAdView;
import com.my.target.nativeads.views.NativeBannerAdView;
import com.my.target.nativeads.views.PromoCardRecyclerView;

public class NativeViewFactory {

    @NonNull
    public static IconAdView createIconAdView(@NonNull Context context) {
        return new IconAdView(context);
    }

    @NonNull
    public static MediaAdView createMediaAdView(@NonNull Context context) {
        return new MediaAdView(context);
    }

    @NonNull
    public static NativeAdCardView createNativeAdCardView(@NonNull Context context) {
        return new NativeAdCardView(context);
    }

    @NonNull
    public static NativeAdChoicesView createNativeAdChoicesView(@NonNull Context context) {
        return new NativeAdChoicesView(context);
    }

    @NonNull
    public static NativeAdView createNativeAdView(@NonNull Context context) {
        // Passes false for the flag that the other two NativeAdView helpers set to true, together
        // with -1.0F and -1 as the last two values.
        return new NativeAdView(context, null, 0, false, -1.0F, -1);
    }

    @NonNull
    public static NativeAdView createNativeAdViewWithSize(float aspectRatio, int columns, @NonNull Context context) {
        // The caller's aspectRatio and columns take the places where the other two helpers pass
        // -1.0F and -1.
        return new NativeAdView(context, null, 0, true, aspectRatio, columns);
    }

    @NonNull
    public static NativeAdView createNativeAdViewAuto(@NonNull Context context) {
        return new NativeAdView(context, null, 0, true, -1.0F, -1);
    }

    @NonNull
    public static NativeBannerAdView createNativeBannerAdView(@NonNull Context context) {
        return new NativeBannerAdView(context);
    }

    @NonNull
    public static PromoCardRecyclerView createPromoCardRecyclerViewWithSize(float cardWidth, int cardAspectRatio, @NonNull Context context) {
        // cardWidth and cardAspectRatio go straight through as the last two constructor arguments,
        // and cardAspectRatio is an int here.
        return new PromoCardRecyclerView(context, null, 0, cardWidth, cardAspectRatio);
    }

    @NonNull
    public static PromoCardRecyclerView createPromoCardRecyclerView(@NonNull Context context) {
        return new PromoCardRecyclerView(context);
    }
}
