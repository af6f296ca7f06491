/*
 * Wraps a URL string; the width and height from BaseValue stay 0 until set.
 */
package app.video;

import androidx.annotation.NonNull;

import core.BaseValue;

/**
 * An image of an ad (icon, picture, end card, logo) by its URL.
 */
public final class AdChoicesInfo extends BaseValue<String> {

    public AdChoicesInfo(@NonNull String url) {
        super(url);
    }
}
