package core;

import android.util.Log;

/**
 * Debug log of the media models.
 */
public final class Logger {
    /**
     * Debug level, always under the tag "core".
     */
    public static void log(String message) {
        Log.d("core", message);
    }
}
