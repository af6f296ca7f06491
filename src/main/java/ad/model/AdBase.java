/*
 * Holds the display fields of one ad (texts, links, images, rating, position, type and promo flag)
 * and fills them in one of three ways: field by field through the long constructor, from an AdData
 * through the AdData constructor or from(), or step by step through the nested Builder. The AdData
 * path turns empty strings into null, so a single null check tells whether a text field is
 * present, and it derives hasPromo and icon from the promo object. Fields are public and mutable,
 * so any holder can change them after construction.
 */
package ad.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.target.q_2;

import data.AdData;

import app.video.AdChoicesInfo;

public class AdBase {

    @Nullable public AdChoicesInfo icon;
    @Nullable public String caption;
    @Nullable public String subtitle;
    @Nullable public String ctaText;
    @Nullable public String trackingUrl;
    @Nullable public String disclaimer;
    @Nullable public String clickUrl;
    @Nullable public String bannerUrl;
    @Nullable public AdChoicesInfo image;

    public float rating;
    public int position;
    /**
     * Starts as "web" in the no-arg constructor. Only the Builder limits it to "web" or "store";
     * the other constructors store whatever string they get.
     */
    @NonNull public String type;
    public boolean hasPromo;

    /**
     * Used by the Builder and as the first step of the AdData constructor, so every ad made that
     * way starts with type "web" until something overwrites it.
     */
    public AdBase() {
        type = "web";
    }

    /**
     * Stores every argument as given, with no empty-to-null step, so an empty caption passed here
     * stays empty, unlike the AdData path.
     */
    public AdBase(
            @Nullable String caption,
            @Nullable String subtitle,
            @Nullable String ctaText,
            @Nullable String clickUrl,
            @Nullable String bannerUrl,
            @Nullable AdChoicesInfo image,
            float rating,
            @Nullable String trackingUrl,
            @Nullable String disclaimer,
            int position,
            @NonNull String type,
            boolean hasPromo,
            @Nullable AdChoicesInfo icon
    ) {
        this.caption = caption;
        this.subtitle = subtitle;
        this.ctaText = ctaText;
        this.clickUrl = clickUrl;
        this.bannerUrl = bannerUrl;
        this.image = image;
        this.rating = rating;
        this.trackingUrl = trackingUrl;
        this.disclaimer = disclaimer;
        this.position = position;
        this.type = type;
        this.hasPromo = hasPromo;
        this.icon = icon;
    }

    public AdBase(@NonNull AdData ad) {
        // this() runs first so type has its default, then the next line replaces it with the
        // data's type.
        this();
        type = ad.getType();
        rating = ad.getRating();
        position = ad.getPosition();

        String caption = ad.getCaption();
        // TextUtils.isEmpty is true for both null and "", so an empty caption is stored as null.
        // The same rule applies to each string field below.
        this.caption = TextUtils.isEmpty(caption) ? null : caption;

        String subtitle = ad.getSubtitle();
        this.subtitle = TextUtils.isEmpty(subtitle) ? null : subtitle;

        String ctaText = ad.getCtaText();
        this.ctaText = TextUtils.isEmpty(ctaText) ? null : ctaText;

        String disclaimer = ad.getDisclaimer();
        this.disclaimer = TextUtils.isEmpty(disclaimer) ? null : disclaimer;

        String trackingUrl = ad.getTrackingUrl();
        this.trackingUrl = TextUtils.isEmpty(trackingUrl) ? null : trackingUrl;

        String clickUrl = ad.getClickUrl();
        this.clickUrl = TextUtils.isEmpty(clickUrl) ? null : clickUrl;

        String bannerUrl = ad.getBannerUrl();
        this.bannerUrl = TextUtils.isEmpty(bannerUrl) ? null : bannerUrl;

        // The image is taken as returned, without any check.
        image = ad.getImage();

        // hasPromo and icon are set together, so on this path icon is null whenever hasPromo is
        // false. A present promo gives true and the promo's e() value; a missing one gives false
        // and null.
        q_2 promo = ad.getPromo();
        if (promo != null) {
            hasPromo = true;
            icon = promo.e();
        } else {
            hasPromo = false;
            icon = null;
        }
    }

    @NonNull
    public static AdBase from(@NonNull AdData ad) {
        return new AdBase(ad);
    }

    @Nullable
    public AdChoicesInfo getIcon() {
        return icon;
    }

    @Nullable
    public String getBannerUrl() {
        return bannerUrl;
    }

    @Nullable
    public String getTrackingUrl() {
        return trackingUrl;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    @Nullable
    public String getCtaText() {
        return ctaText;
    }

    @Nullable
    public String getDisclaimer() {
        return disclaimer;
    }

    @Nullable
    public String getClickUrl() {
        return clickUrl;
    }

    @Nullable
    public AdChoicesInfo getImage() {
        return image;
    }

    @NonNull
    public String getType() {
        return type;
    }

    public float getRating() {
        return rating;
    }

    @Nullable
    public String getCaption() {
        return caption;
    }

    public int getPosition() {
        return position;
    }

    public boolean getHasPromo() {
        return hasPromo;
    }


    /**
     * Wraps one AdBase created up front. Each setter writes straight into it and returns the
     * builder for chaining.
     */
    final static public class Builder {

        @NonNull public final AdBase ad;

        @NonNull
        static public Builder create() {
            return new Builder();
        }

        public Builder() {
            ad = new AdBase();
        }

        /**
         * Returns the builder's own instance rather than a copy. Calling a setter after build
         * still changes the ad already handed out, and calling build twice gives the same object.
         */
        public AdBase build() {
            return ad;
        }

        @NonNull
        public Builder setIcon(@Nullable AdChoicesInfo icon) {
            ad.icon = icon;
            return this;
        }

        @NonNull
        public Builder setBannerUrl(@Nullable String bannerUrl) {
            ad.bannerUrl = bannerUrl;
            return this;
        }

        @NonNull
        public Builder setTrackingUrl(@Nullable String trackingUrl) {
            ad.trackingUrl = trackingUrl;
            return this;
        }

        @NonNull
        public Builder setSubtitle(@Nullable String subtitle) {
            ad.subtitle = subtitle;
            return this;
        }

        @NonNull
        public Builder setCtaText(@Nullable String ctaText) {
            ad.ctaText = ctaText;
            return this;
        }

        @NonNull
        public Builder setDisclaimer(@Nullable String disclaimer) {
            ad.disclaimer = disclaimer;
            return this;
        }

        @NonNull
        public Builder setClickUrl(@Nullable String clickUrl) {
            ad.clickUrl = clickUrl;
            return this;
        }

        @NonNull
        public Builder setHasPromo(boolean hasPromo) {
            ad.hasPromo = hasPromo;
            return this;
        }

        @NonNull
        public Builder setImage(@Nullable AdChoicesInfo image) {
            ad.image = image;
            return this;
        }

        @NonNull
        public Builder setType(@NonNull String type) {
            // Any value other than "web" or "store" is ignored without error, so type keeps its
            // earlier value. For example, setType("app") right after create() leaves "web".
            if (("web".equals(type)) || ("store".equals(type))) ad.type = type;
            return this;
        }

        @NonNull
        public Builder setRating(float rating) {
            ad.rating = rating;
            return this;
        }

        @NonNull
        public Builder setCaption(String caption) {
            ad.caption = caption;
            return this;
        }

        @NonNull
        public Builder setPosition(int position) {
            ad.position = position;
            return this;
        }
    }
}
