/*
 * Volume is the current index over the maximum: index 7 of 15 gives about 0.467, and a maximum of
 * zero or less gives 0 rather than dividing.
 */
package volume;

import android.media.AudioManager;

/**
 * Which audio stream a volume session follows, and how its volume is read.
 */
public final class SessionOptions {
    public final int streamType;

    public SessionOptions(int streamType) {
        this.streamType = streamType;
    }

    /**
     * The stream's volume as a share of its maximum; 0 when it has no range.
     */
    public float volumeOf(AudioManager audioManager) {
        int max = audioManager.getStreamMaxVolume(streamType);
        return max <= 0 ? 0f : audioManager.getStreamVolume(streamType) / (float) max;
    }
}
