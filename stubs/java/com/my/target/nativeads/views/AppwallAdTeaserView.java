// Stand-in for the myTarget SDK's AppwallAdTeaserView: a plain teaser that shows its banner's title.
package com.my.target.nativeads.views;

import android.content.Context;
import android.widget.TextView;

import ad.model.BannerSettings;

public class AppwallAdTeaserView extends TextView {
    public AppwallAdTeaserView(Context context) {
        super(context);
    }

    public void setNativeAppwallBanner(BannerSettings banner) {
        setText(banner.title);
    }
}
