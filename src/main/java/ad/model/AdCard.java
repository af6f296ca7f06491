/*
 * Extends the base ad with a list of sections, a standalone flag, an end card, an advertiser name
 * and an age rating. When built from AdData, it takes the base fields through the superclass,
 * turns the two extra strings from empty into null the same way, and then fills sections from the
 * data unless the ad is standalone. The field-by-field constructor, which the nested Builder uses,
 * sets only standalone and endCard beyond the base fields. Ads made that way start with no
 * sections and with null advertiserName and ageRating.
 */
package ad.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import data.AdData;
import data.EntryData;

import app.video.AdChoicesInfo;

import java.util.ArrayList;
import java.util.List;

public class AdCard extends AdBase {

    /**
     * Created empty at initialization and final, so it is never null. It grows only through
     * loadSections or through callers changing the list that getSections returns.
     */
    @NonNull public final ArrayList<AdEntry> sections = new ArrayList<>();

    public final boolean standalone;
    @Nullable public final AdChoicesInfo endCard;
    @Nullable public String advertiserName;
    @Nullable public String ageRating;

    public AdCard(@NonNull AdData ad) {
        super(ad);
        // Standalone depends only on whether standalone content exists, not on its contents. It
        // must be set before loadSections runs, because that method reads it.
        standalone = ad.getStandaloneContent() != null;

        String advertiserName = ad.getAdvertiserName();
        this.advertiserName = TextUtils.isEmpty(advertiserName) ? null : advertiserName;

        String ageRating = ad.getAgeRating();
        this.ageRating = TextUtils.isEmpty(ageRating) ? null : ageRating;

        endCard = ad.getEndCard();

        // Called last, once standalone is known, so a standalone ad keeps an empty section list.
        loadSections(ad);
    }

    /**
     * The parameter order differs from AdBase's constructor (ctaText comes after standalone here),
     * and the super call below reorders the arguments. Keep both lists in step when adding a
     * field.
     */
    public AdCard(
            @Nullable String caption,
            @Nullable String subtitle,
            @Nullable String clickUrl,
            @Nullable String bannerUrl,
            @Nullable AdChoicesInfo image,
            float rating,
            @Nullable String trackingUrl,
            @Nullable String disclaimer,
            int position,
            @NonNull String type,
            boolean standalone,
            @Nullable String ctaText,
            @Nullable AdChoicesInfo endCard,
            boolean hasPromo,
            @Nullable AdChoicesInfo icon
    ) {
        super(
                caption,
                subtitle,
                ctaText,
                clickUrl,
                bannerUrl,
                image,
                rating,
                trackingUrl,
                disclaimer,
                position,
                type,
                hasPromo,
                icon
        );
        this.standalone = standalone;
        this.endCard = endCard;
    }

    @NonNull
    public static AdCard create(@NonNull AdData ad) {
        return new AdCard(ad);
    }

    @NonNull
    public ArrayList<AdEntry> getSections() {
        return sections;
    }

    @Nullable
    public String getAdvertiserName() {
        return advertiserName;
    }

    @Nullable
    public AdChoicesInfo getEndCard() {
        return endCard;
    }

    @Nullable
    public String getAgeRating() {
        return ageRating;
    }

    public boolean getStandalone() {
        return standalone;
    }

    /**
     * Appends one AdEntry per section, in the data's order, to whatever the list already holds.
     * Calling it a second time therefore duplicates every entry. A standalone ad gets no entries
     * at all.
     */
    public final void loadSections(@NonNull AdData ad) {
        if (!standalone) {
            List<EntryData> sections = ad.getSections();
            if (!sections.isEmpty()) {
                for (EntryData card : sections) {
                    this.sections.add(AdEntry.from(card));
                }
            }
        }
    }


    /**
     * Unlike AdBase.Builder, this builder keeps its own copy of each field and creates a new
     * AdCard on every build, so setter calls made after a build affect only later builds.
     */
    final static public class Builder {

        @Nullable public String caption;
        @Nullable public String subtitle;
        @Nullable public String ctaText;
        @Nullable public String disclaimer;
        @Nullable public String clickUrl;
        @Nullable public String bannerUrl;
        @Nullable public String trackingUrl;
        @Nullable public AdChoicesInfo image;
        @Nullable public AdChoicesInfo icon;
        @Nullable public AdChoicesInfo endCard;
        public float rating;
        public boolean standalone;
        public boolean hasPromo;
        /**
         * Defaults to "web", matching the AdBase no-arg constructor, so an AdCard built without
         * setType gets type "web".
         */
        @NonNull public String type = "web";
        public int position;

        @NonNull
        static public Builder create() {
            return new Builder();
        }

        public Builder() {}

        @NonNull
        public AdCard build() {
            return new AdCard(
                    caption,
                    subtitle,
                    clickUrl,
                    bannerUrl,
                    image,
                    rating,
                    trackingUrl,
                    disclaimer,
                    position,
                    type,
                    standalone,
                    ctaText,
                    endCard,
                    hasPromo,
                    icon
            );
        }

        @NonNull
        public Builder setIcon(@Nullable AdChoicesInfo icon) {
            this.icon = icon;
            return this;
        }

        @NonNull
        public Builder setClickUrl(@Nullable String clickUrl) {
            this.clickUrl = clickUrl;
            return this;
        }

        @NonNull
        public Builder setCtaText(@Nullable String ctaText) {
            this.ctaText = ctaText;
            return this;
        }

        @NonNull
        public Builder setSubtitle(@Nullable String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        @NonNull
        public Builder setDisclaimer(@Nullable String disclaimer) {
            this.disclaimer = disclaimer;
            return this;
        }

        @NonNull
        public Builder setBannerUrl(@Nullable String bannerUrl) {
            this.bannerUrl = bannerUrl;
            return this;
        }

        @NonNull
        public Builder setTrackingUrl(@Nullable String trackingUrl) {
            this.trackingUrl = trackingUrl;
            return this;
        }

        @NonNull
        public Builder setHasPromo(boolean hasPromo) {
            this.hasPromo = hasPromo;
            return this;
        }

        @NonNull
        public Builder setStandalone(boolean standalone) {
            this.standalone = standalone;
            return this;
        }

        @NonNull
        public Builder setImage(@Nullable AdChoicesInfo image) {
            this.image = image;
            return this;
        }

        @NonNull
        public Builder setEndCard(@Nullable AdChoicesInfo endCard) {
            this.endCard = endCard;
            return this;
        }

        @NonNull
        public Builder setType(@NonNull String type) {
            // Values other than "web" or "store" are dropped without error. For example,
            // setType("app") leaves the earlier type in place.
            if (("web".equals(type)) || ("store".equals(type))) this.type = type;
            return this;
        }

        @NonNull
        public Builder setRating(float rating) {
            this.rating = rating;
            return this;
        }

        @NonNull
        public Builder setCaption(String caption) {
            this.caption = caption;
            return this;
        }

        @NonNull
        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }
    }
}
