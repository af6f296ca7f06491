/*
 * Reads and writes single values in one private preferences file named by PREFS_NAME. Every method
 * opens that file through getSharedPreferences inside a try block. A failure, including a null
 * context, is logged and turned into a default value or false. Writes use apply(), which updates
 * memory right away and saves to disk in the background, so true means the write was queued.
 */
package ads2;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.Logger;

/**
 * Helpers for the app's shared preferences.
 */
public final class SharedPrefsHelper {
    /**
     * All getters and putters use this one name, so a value saved by any put method can be read
     * back by the matching getter.
     */
    public static final String PREFS_NAME = "pb_app";

    /**
     * Get a shared string, default value: empty string.
     */
    public static String getSharedString(Context context, String key) {
        // A missing key and a failure both give "", so callers cannot tell them apart.
        String result = "";
        try {
            int preferenceMode = Context.MODE_PRIVATE;
            SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, preferenceMode);
            // A key stored with a non-string type throws ClassCastException, which is caught and
            // gives "".
            result = sharedPreferences.getString(key, "");
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("shared preference get string failed!", e);
        }
        return result;
    }

    /**
     * Get a shared int, -1 if missing, 0 on error.
     */
    public static int getSharedInt(Context context, String key) {
        // The 0 on failure differs from the -1 for a missing key, so a caller can tell the two
        // cases apart.
        int result = 0;
        try {
            int preferenceMode = Context.MODE_PRIVATE;
            SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, preferenceMode);
            result = sharedPreferences.getInt(key, -1);
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("shared preference get int failed!", e);
        }
        return result;
    }

    /**
     * Get a shared long, default value: 0.
     */
    public static long getSharedLong(Context context, String key) {
        long value = 0;
        try {
            int preferenceMode = Context.MODE_PRIVATE;
            SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, preferenceMode);
            // Both a missing key and a failure give 0 here, unlike getSharedInt.
            value = sharedPreferences.getLong(key, 0);
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("shared preference get long failed!", e);
        }
        return value;
    }

    /**
     * Save a shared string.
     */
    public static boolean putSharedString(Context context, String key, String value) {
        boolean ok = false;
        try {
            int preferenceMode = Context.MODE_PRIVATE;
            SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, preferenceMode);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Passing a null value removes the key instead of storing a value.
            editor.putString(key, value);
            // apply() reports no result, so ok turns true once the edit is queued.
            editor.apply();

            ok = true;
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("shared preference save string failed!", e);
        }
        return ok;
    }

    public static boolean putSharedInt(Context context, String key, int value) {
        boolean suc = false;
        try {
            // This uses the same private file as the string putter, and getSharedInt reads the
            // value back with -1 for a missing key.
            SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt(key, value);
            editor.apply();
            suc = true;
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("shared preference save int failed!", e);
        }
        return suc;
    }

    public static boolean putSharedLong(Context context, String key, long value) {
        boolean suc = false;
        try {
            SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // getSharedLong reads this back with a default of 0 for a missing key.
            editor.putLong(key, value);
            editor.apply();
            suc = true;
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("shared preference save long failed!", e);
        }
        return suc;
    }
}
