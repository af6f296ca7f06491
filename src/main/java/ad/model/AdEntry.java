/*
 * Copies one section of an ad from EntryData. An empty or null name, url or description becomes
 * null, while badge and thumbnail are taken as given. AdCard builds one of these per section
 * through from().
 */
package ad.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import data.EntryData;

import app.video.AdChoicesInfo;

public class AdEntry {

    @Nullable public final String name;
    @Nullable public final String url;
    @Nullable public final String description;
    @Nullable public final String badge;
    @Nullable public final AdChoicesInfo thumbnail;

    public AdEntry(@NonNull EntryData ad) {
        // isEmpty covers both null and "", so an empty url becomes null. Badge gets no such check
        // below and may stay an empty string.
        if (!TextUtils.isEmpty(ad.getName())) {
            name = ad.getName();
        } else {
            name = null;
        }
        if (!TextUtils.isEmpty(ad.getUrl())) {
            url = ad.getUrl();
        } else {
            url = null;
        }
        if (!TextUtils.isEmpty(ad.getDescription())) {
            description = ad.getDescription();
        } else {
            description = null;
        }

        badge = ad.getBadge();
        thumbnail = ad.getThumbnail();
    }

    @NonNull
    public static AdEntry from(@NonNull EntryData section) {
        return new AdEntry(section);
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @Nullable
    public String getBadge() {
        return badge;
    }

    @Nullable
    public AdChoicesInfo getThumbnail() {
        return thumbnail;
    }

    @Nullable
    public String getName() {
        return name;
    }
}
