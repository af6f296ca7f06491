/*
 * start registers for all of Settings.System and its descendants, then calls onChange itself.
 * onChange reads the stream volume as a share and calls the listener only when it differs from the
 * last value. Because volume starts at -1, outside 0..1, start always reports the current volume.
 */
package volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

/**
 * Watches the system settings, where volume changes are recorded, and tells the listener the
 * stream's volume when it has changed; start reports the current volume.
 */
public final class SessionController extends ContentObserver {
    public final Context context;
    public final AudioManager audioManager;
    public final SessionOptions options;
    public final VolumeListener listener;
    public float volume = -1f;

    public SessionController(Handler handler, Context context, SessionOptions options, VolumeListener listener) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.options = options;
        this.listener = listener;
    }

    public void start() {
        // Change callbacks arrive on the handler given to the constructor; stop unregisters.
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
        onChange(false);
    }

    public void stop() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        float current = options.volumeOf(audioManager);
        // Exact comparison: settings changes that leave this stream's volume unchanged are not
        // passed on.
        if (current != volume) {
            volume = current;
            listener.onVolumeChanged(current);
        }
    }
}
