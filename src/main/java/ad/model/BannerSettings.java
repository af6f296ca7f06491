/*
 * Snapshot of one banner's settings, read from BannerData in a single constructor: identifiers and
 * texts, sizes and ordering numbers, playback and behaviour flags, and media assets. Values are
 * copied exactly as BannerData returns them, with no empty-to-null step and no range checks, so an
 * empty description stays empty. Every field is final except expanded, the one value that can
 * change after construction, through setExpanded. The rest are read through getters or directly as
 * public fields.
 */
package ad.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.video.AdChoicesInfo;

import data.BannerData;

public class BannerSettings {

    @NonNull public final String slotId;
    @NonNull public final String title;
    @NonNull public final String category;
    @Nullable public final String description;
    @Nullable public final String ctaText;
    @Nullable public final String disclaimer;
    @Nullable public final String advertiser;

    public final float rating;
    public final boolean fullscreen;
    public final boolean clickable;
    public final boolean visible;
    /**
     * Left non-final so setExpanded can update it. Its starting value comes from
     * banner.isExpanded().
     */
    public boolean expanded;
    public final boolean autoPlay;
    public final boolean muted;

    /**
     * width, height, duration, priority and sortOrder are stored as the raw ints BannerData
     * returns, with no unit conversion or bounds check here.
     */
    public final int width;
    public final int height;
    public final int duration;
    public final int priority;
    public final int sortOrder;
    public final boolean closable;
    public final boolean skippable;

    @Nullable public final AdChoicesInfo image;
    @Nullable public final AdChoicesInfo icon;
    @Nullable public final AdChoicesInfo video;
    @Nullable public final AdChoicesInfo endCard;
    @Nullable public final AdChoicesInfo overlay;
    @Nullable public final AdChoicesInfo background;
    @Nullable public final AdChoicesInfo thumbnail;
    @Nullable public final AdChoicesInfo logo;

    public BannerSettings(@NonNull BannerData banner) {
        slotId = banner.getSlotId();

        title = banner.getTitle();
        category = banner.getCategory();
        description = banner.getDescription();
        ctaText = banner.getCtaText();
        disclaimer = banner.getDisclaimer();
        advertiser = banner.getAdvertiser();

        width = banner.getWidth();
        height = banner.getHeight();
        duration = banner.getDuration();
        priority = banner.getPriority();
        sortOrder = banner.getSortOrder();

        rating = banner.getRating();
        expanded = banner.isExpanded();
        autoPlay = banner.isAutoPlay();
        muted = banner.isMuted();
        closable = banner.isClosable();
        skippable = banner.isSkippable();
        fullscreen = banner.isFullscreen();
        clickable = banner.isClickable();
        visible = banner.isVisible();

        image = banner.getImage();
        icon = banner.getIcon();
        video = banner.getVideo();
        endCard = banner.getEndCard();
        overlay = banner.getOverlay();
        background = banner.getBackground();
        thumbnail = banner.getThumbnail();
        logo = banner.getLogo();
    }

    /**
     * Same as calling the constructor, matching the from() factories of the other model classes.
     */
    @NonNull
    public static BannerSettings from(@NonNull BannerData banner) {
        return new BannerSettings(banner);
    }

    public boolean getMuted() {
        return muted;
    }

    public boolean getFullscreen() {
        return fullscreen;
    }

    public boolean getClickable() {
        return clickable;
    }

    /**
     * Changes only this object's flag. Nothing is written back to BannerData.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Nullable
    public AdChoicesInfo getBackground() {
        return background;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public int getHeight() {
        return height;
    }

    @Nullable
    public AdChoicesInfo getIcon() {
        return icon;
    }

    public int getDuration() {
        return duration;
    }

    public int getPriority() {
        return priority;
    }

    @Nullable
    public AdChoicesInfo getLogo() {
        return logo;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @Nullable
    public AdChoicesInfo getEndCard() {
        return endCard;
    }

    @Nullable
    public AdChoicesInfo getImage() {
        return image;
    }

    @NonNull
    public String getSlotId() {
        return slotId;
    }

    @Nullable
    public AdChoicesInfo getThumbnail() {
        return thumbnail;
    }

    @Nullable
    public AdChoicesInfo getVideo() {
        return video;
    }

    @Nullable
    public String getCtaText() {
        return ctaText;
    }

    public int getWidth() {
        return width;
    }

    @Nullable
    public String getAdvertiser() {
        return advertiser;
    }

    public float getRating() {
        return rating;
    }

    @Nullable
    public String getDisclaimer() {
        return disclaimer;
    }

    @Nullable
    public AdChoicesInfo getOverlay() {
        return overlay;
    }

    @NonNull
    public String getCategory() {
        return category;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public boolean getVisible() {
        return visible;
    }

    public boolean getSkippable() {
        return skippable;
    }

    /**
     * Unlike the other getters, this one can return different values over time once setExpanded
     * has been called.
     */
    public boolean getExpanded() {
        return expanded;
    }

    public boolean getClosable() {
        return closable;
    }

    public boolean getAutoPlay() {
        return autoPlay;
    }
}
