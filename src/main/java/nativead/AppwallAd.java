/*
 * The list is created once and never replaced; getBanners returns that live list, so callers fill
 * it directly, as the factory test does.
 */
package nativead;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import ad.model.BannerSettings;

/**
 * An appwall ad: the banners that an appwall view shows, in order.
 */
public class AppwallAd {
    @NonNull public final List<BannerSettings> banners = new ArrayList<>();

    @NonNull
    public List<BannerSettings> getBanners() {
        return banners;
    }
}
