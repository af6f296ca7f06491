/*
 * Plain holder of an ad's fields: the getters return the public fields unchanged, with no checks
 * or copies. Strings and images start as null, and rating and position start at 0, until the
 * delivered values are written in.
 */
package data;

import com.my.target.q_2;

import java.util.ArrayList;
import java.util.List;

import app.video.AdChoicesInfo;

/**
 * One ad as the ad service delivers it; AdBase and AdCard copy it.
 */
public class AdData {
    public String type;
    public String caption;
    public String subtitle;
    public String ctaText;
    public String disclaimer;
    public String trackingUrl;
    public String clickUrl;
    public String bannerUrl;
    public String advertiserName;
    public String ageRating;
    public float rating;
    public int position;
    public AdChoicesInfo image;
    public AdChoicesInfo endCard;
    /**
     * Stored and returned as given; no code here reads it.
     */
    public q_2 promo;
    public Object standaloneContent;
    /**
     * The only field given a value at construction, so getSections never returns null unless the
     * field is reassigned.
     */
    public List<EntryData> sections = new ArrayList<>();

    public String getType() {
        return type;
    }

    public String getCaption() {
        return caption;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAgeRating() {
        return ageRating;
    }

    public float getRating() {
        return rating;
    }

    public int getPosition() {
        return position;
    }

    public AdChoicesInfo getImage() {
        return image;
    }

    public AdChoicesInfo getEndCard() {
        return endCard;
    }

    public q_2 getPromo() {
        return promo;
    }

    public Object getStandaloneContent() {
        return standaloneContent;
    }

    public List<EntryData> getSections() {
        // Returns the live list rather than a copy, so a caller's changes show in this object and
        // in anything that shares it.
        return sections;
    }
}
