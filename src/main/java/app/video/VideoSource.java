/*
 * Wraps a non-null string through BaseValue and adds a mutable integer quality, which stays 0
 * until setQuality is called.
 */
package app.video;

import androidx.annotation.NonNull;

import core.BaseValue;

public final class VideoSource extends BaseValue<String> {

    public int quality;

    public VideoSource(@NonNull String data) {
        super(data);
    }

    @NonNull
    public static VideoSource create(@NonNull String uri) {
        return new VideoSource(uri);
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }
}
