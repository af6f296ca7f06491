// Stand-in for Google Mobile Ads' NativeAd: a plain ad with a headline, no body, no icon and an
// empty media content. Shown in its view, it sends a paid event of no revenue; a click on its
// view is reported to the loader's AdListener.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;

public class NativeAd {
    private final AdListener adListener;
    private final MediaContent mediaContent = new MediaContent();
    private OnPaidEventListener onPaidEventListener;

    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "";
    }

    /**
     * This is fixed text, whereas the real getter gives the loaded ad's call to action or null.
     */
    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return null;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    void reportImpression() {
        if (onPaidEventListener != null) {
            onPaidEventListener.onPaidEvent(new AdValue(0, "USD"));
        }
    }

    void reportClick() {
        adListener.onAdClicked();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
