/*
 * Mutable holder for optional video, audio and thumbnail URL strings. Each starts as null, and
 * create returns an empty instance. The fields are public, so they can be set directly or through
 * the setters, and no value is checked.
 */
package app.video;

import androidx.annotation.Nullable;

public class MediaUrls {
    @Nullable
    public String videoUrl;

    @Nullable
    public String audioUrl;

    @Nullable
    public String thumbnailUrl;

    public static MediaUrls create() {
        return new MediaUrls();
    }

    @Nullable
    public String getVideoUrl() {
        return videoUrl;
    }

    @Nullable
    public String getAudioUrl() {
        return audioUrl;
    }

    @Nullable
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setThumbnailUrl(@Nullable String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }


}
