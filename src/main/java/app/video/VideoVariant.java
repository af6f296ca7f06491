package app.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import core.BaseValue;
import core.Logger;

import java.util.List;

/**
 * A video URL with its height and width; a URL ending in the HLS suffix is treated as a playlist,
 * anything else as progressive.
 */
public final class VideoVariant extends BaseValue<String> {

    public int quality;

    public final boolean progressive;

    public static final String HLS_SUFFIX = ".m3u8";

    public VideoVariant(@NonNull String data, int height, int width) {
        super(data);
        this.height = height;
        this.width = width;
        // Decided once from the URL text; the check is case-sensitive, so ".M3U8" counts as
        // progressive.
        progressive = !value.endsWith(HLS_SUFFIX);
    }

    /**
     * VideoData variant acceptance algorithm: prefers the highest variant not above
     * the requested quality, otherwise the lowest variant above it.
     *
     * @param quality  acceptance
     * @param variants VideoData variants
     * @return result
     */
    @Nullable
    public static VideoVariant pickBestQuality(@NonNull List<VideoVariant> variants,
                                               int quality) {

        VideoVariant bestVariant = null;
        int resultQuality = 0;
        int resolution;

        for (VideoVariant item : variants) {

            resolution = item.getHeight();

            // accept initial
            if (bestVariant == null) {
                bestVariant = item;
                resultQuality = resolution;
                continue;
            }

            // if accepted is higher than wanted, take one that is not
            if (resolution <= quality && resultQuality > quality) {
                bestVariant = item;
                resultQuality = resolution;
                continue;
            }

            // if not higher than wanted, take the higher one
            if (resolution <= quality && resolution > resultQuality) {
                bestVariant = item;
                resultQuality = resolution;
                continue;
            }

            // if higher than wanted, take the lower one
            if (resolution > quality && resolution < resultQuality) {
                bestVariant = item;
                resultQuality = resolution;

            }
        }

        // Logs zero when the list is empty.
        Logger.log("VideoData: Accepted videoData quality = " + resultQuality + "p");
        return bestVariant;
    }

    @NonNull
    public static VideoVariant create(@NonNull String uri, int height, int width) {
        return new VideoVariant(uri, height, width);
    }

    public int getQuality() {
        return quality;
    }

    public boolean isProgressive() {
        return progressive;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }
}
