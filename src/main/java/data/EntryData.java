/*
 * Plain holder: fields are set directly and the getters return them unchanged, with no check or
 * conversion; AdEntry.from later turns empty text into null, except the badge.
 */
package data;

import app.video.AdChoicesInfo;

/**
 * One section of an ad as the ad service delivers it; AdEntry copies it.
 */
public class EntryData {
    public String name;
    public String url;
    public String description;
    public String badge;
    public AdChoicesInfo thumbnail;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public String getBadge() {
        return badge;
    }

    public AdChoicesInfo getThumbnail() {
        return thumbnail;
    }
}
