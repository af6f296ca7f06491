/*
 * Each call makes new options for the music stream.
 */
package volume;

import android.media.AudioManager;

/**
 * Volume sessions follow the media stream.
 */
public class SessionConfig {
    public SessionOptions createOptions() {
        return new SessionOptions(AudioManager.STREAM_MUSIC);
    }
}
