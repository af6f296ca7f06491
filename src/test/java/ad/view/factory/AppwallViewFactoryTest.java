/*
 * Checks that AppwallViewFactory builds one teaser child per banner, in list order, and that a
 * single teaser is a TextView showing the banner title. The banner helper makes settings from
 * BannerData with only a title set.
 */
package ad.view.factory;

import static org.junit.Assert.*;

import android.content.Context;
import android.widget.TextView;

import com.my.target.nativeads.views.AppwallAdView;

import ad.model.BannerSettings;
import data.BannerData;
import nativead.AppwallAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppwallViewFactoryTest {

    static BannerSettings banner(String title) {
        BannerData data = new BannerData();
        data.title = title;
        return BannerSettings.from(data);
    }

    @Test
    public void appwallViewBuiltWithATeaserPerBanner() {
        Context context = RuntimeEnvironment.getApplication();
        AppwallAd ad = new AppwallAd();
        ad.getBanners().add(banner("Cleaner"));
        ad.getBanners().add(banner("Booster"));
        AppwallAdView view = AppwallViewFactory.createAppwallAdViewWithSetup(ad, context);
        assertEquals(2, view.getChildCount());
        // Child 1 is the second banner added, which pins the order to the list's.
        assertEquals("Booster", ((TextView) view.getChildAt(1)).getText().toString());
        assertEquals("Cleaner",
                AppwallViewFactory.createAppwallTeaserViewWithBanner(banner("Cleaner"), context).getText().toString());
    }
}
