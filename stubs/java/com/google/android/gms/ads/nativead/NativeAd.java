// Stand-in for Google Mobile Ads' NativeAd: a plain ad with a headline, no body, no icon and an
// empty media content; a click on its view is reported to the loader's AdListener.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;

public class NativeAd {
    private final AdListener adListener;
    private final MediaContent mediaContent = new MediaContent();

    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return null;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    /** The stand-in ads earn nothing, so the listener is never called. */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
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
