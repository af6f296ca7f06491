// Stand-in for the myTarget SDK's AppwallAdView: a plain list with one teaser for each banner of
// its appwall ad, in order.
package com.my.target.nativeads.views;

import android.content.Context;
import android.widget.LinearLayout;

import ad.model.BannerSettings;
import nativead.AppwallAd;

public class AppwallAdView extends LinearLayout {
    public AppwallAdView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setupView(AppwallAd appwallAd) {
        removeAllViews();
        for (BannerSettings banner : appwallAd.getBanners()) {
            AppwallAdTeaserView teaser = new AppwallAdTeaserView(getContext());
            teaser.setNativeAppwallBanner(banner);
            addView(teaser);
        }
    }
}
