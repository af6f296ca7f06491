/*
 * Builds the two appwall view types from a Context through static helpers. Each "With" variant
 * creates the bare view through its plain counterpart, then configures it, setting a banner on the
 * teaser view or running setupView with an AppwallAd on the full view, and returns that same
 * instance.
 */
package ad.view.factory;

import android.content.Context;

import androidx.annotation.NonNull;

import com.my.target.nativeads.views.AppwallAdTeaserView;
import com.my.target.nativeads.views.AppwallAdView;

import ad.model.BannerSettings;

import nativead.AppwallAd;

public class AppwallViewFactory {

    @NonNull
    public static AppwallAdTeaserView createAppwallTeaserView(@NonNull Context context) {
        return new AppwallAdTeaserView(context);
    }

    @NonNull
    public static AppwallAdTeaserView createAppwallTeaserViewWithBanner(@NonNull BannerSettings banner, @NonNull Context context) {
        AppwallAdTeaserView view = createAppwallTeaserView(context);
        view.setNativeAppwallBanner(banner);

        return view;
    }

    @NonNull
    public static AppwallAdView createAppwallAdView(@NonNull Context context) {
        return new AppwallAdView(context);
    }

    @NonNull
    public static AppwallAdView createAppwallAdViewWithSetup(@NonNull AppwallAd appwallAd, @NonNull Context context) {
        AppwallAdView view = createAppwallAdView(context);
        view.setupView(appwallAd);

        return view;
    }
}
