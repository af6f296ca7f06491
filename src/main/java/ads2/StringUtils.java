package ads2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Locale;

import app.util.ContextHolder;
import app.util.Logger;

public final class StringUtils {
    /**
     * Calls Intents's getStringExtra and finds empty strings if it cannot find a value.
     * @param intent What intent you have?
     * @param key what key do you want to get the value corresponding?
     * @return the default value is an empty string if no value can be found.
     */
    public static String getStringExtra(Intent intent, final String key) {
        String result = "";

        if (intent == null) {
            return "";
        }

        // An empty key is treated like a missing value rather than being passed to the intent.
        if (TextUtils.isEmpty(key)) {
            return "";
        }

        String value = intent.getStringExtra(key);
        if (value != null) {
            result = value;
        }

        return result;
    }

    /**
     * Get string from resource file.
     * @param context what context do you have?
     * @param res which resource do you wanna load?
     * @return string value, empty on error.
     */
    public static String getResString(Context context, int res) {
        String result = "";
        try {
            if (context == null) {
                // A null context falls back to the shared application context holder; if that
                // fails too, the empty string is returned.
                context = ContextHolder.getContext();
            }
            result = context.getResources().getString(res);
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("context getString() error?", e);
        }
        return result;
    }

    /**
     * Get formatted string from resource file.
     * @param context what context do you have?
     * @param res which resource do you wanna load?
     * @param param what parameters you wanna pass to format.
     * @return string value, empty on error.
     */
    public static String getResString(Context context, int res, Object... param) {
        String result = "";
        try {
            if (context == null) {
                context = ContextHolder.getContext();
            }
            // Format arguments go through as varargs; a format mismatch is caught and yields the
            // empty string.
            result = context.getResources().getString(res, param);
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("context getString() error??", e);
        }
        return result;
    }

    /**
     * If a string is empty?
     * @param str source string..
     * @return result.
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * Is a string not empty?
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * Make a string to its lower case.
     * Returns an empty string for null or empty input.
     */
    public static String toLowerCase(String str) {
        // Null and empty input both map to "", so callers never get null back.
        if (str == null) {
            return "";
        }

        if (isEmpty(str)) {
            return "";
        }

        // The default locale is used, so results vary by device language; in Turkish, "I" lowers
        // to a dotless i.
        return str.toLowerCase(Locale.getDefault());
    }

    /**
     * Make a string to its uppercase format.
     * Returns an empty string for null or empty input.
     */
    public static String toUpperCase(String str) {
        if (str == null) {
            return "";
        }

        if (isEmpty(str)) {
            return "";
        }

        // The default locale is used, so results vary by device language.
        return str.toUpperCase(Locale.getDefault());
    }

    /**
     * String.valueOf(obj), "null" for a null object.
     */
    public static String valueOf(Object obj) {
        return String.valueOf(obj);
    }
}
