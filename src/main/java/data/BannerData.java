/*
 * Plain holder of a banner's fields, where each getter returns its public field unchanged. Nothing
 * is set at construction, so until the delivered values are written in, strings and images are
 * null, numbers are 0 and every flag is false.
 */
package data;

import app.video.AdChoicesInfo;

/**
 * One appwall banner as the ad service delivers it; BannerSettings copies it.
 */
public class BannerData {
    public String slotId;
    public String title;
    public String category;
    public String description;
    public String ctaText;
    public String disclaimer;
    public String advertiser;
    /**
     * The banner's own size, kept apart from the width and height that each AdChoicesInfo below
     * carries.
     */
    public int width;
    public int height;
    public int duration;
    public int priority;
    public int sortOrder;
    public float rating;
    /**
     * All eight flags start false, so a banner whose flags are never written reads as hidden, not
     * clickable, not closable and not skippable.
     */
    public boolean expanded;
    public boolean autoPlay;
    public boolean muted;
    public boolean closable;
    public boolean skippable;
    public boolean fullscreen;
    public boolean clickable;
    public boolean visible;
    /**
     * Eight media slots, each an AdChoicesInfo wrapping a URL; a slot that was never delivered
     * stays null, so readers must check before use.
     */
    public AdChoicesInfo image;
    public AdChoicesInfo icon;
    public AdChoicesInfo video;
    public AdChoicesInfo endCard;
    public AdChoicesInfo overlay;
    public AdChoicesInfo background;
    public AdChoicesInfo thumbnail;
    public AdChoicesInfo logo;

    public String getSlotId() {
        return slotId;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public int getWidth() {
        // Banner width from its own field, not the image's; 0 until set.
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getDuration() {
        return duration;
    }

    public int getPriority() {
        return priority;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public float getRating() {
        return rating;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isClosable() {
        return closable;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isVisible() {
        // Plain field read; false until set, so a freshly built banner reports itself as not
        // visible.
        return visible;
    }

    public AdChoicesInfo getImage() {
        return image;
    }

    public AdChoicesInfo getIcon() {
        return icon;
    }

    public AdChoicesInfo getVideo() {
        return video;
    }

    public AdChoicesInfo getEndCard() {
        return endCard;
    }

    public AdChoicesInfo getOverlay() {
        return overlay;
    }

    public AdChoicesInfo getBackground() {
        return background;
    }

    public AdChoicesInfo getThumbnail() {
        return thumbnail;
    }

    public AdChoicesInfo getLogo() {
        return logo;
    }
}
