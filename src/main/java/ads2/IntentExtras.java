package ads2;

import android.content.Intent;
import android.text.TextUtils;

/**
 * Instead by directly getting intent's value, we can also get the intent's value safely.
 */
public final class IntentExtras {
    // This method returns defaultValue, if:
    // 1. intent is null;
    // 2. key is empty;
    // 3. key is not found in this intent.
    public static boolean getBooleanExtra(Intent intent, final String key, boolean defaultValue) {
        if (intent == null) {
            return defaultValue;
        }

        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }

        // When the key is present but holds a non-boolean, the intent returns defaultValue.
        return intent.getBooleanExtra(key, defaultValue);
    }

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

        if (TextUtils.isEmpty(key)) {
            return "";
        }

        // A null value, whether absent or of another type, becomes "".
        String value = intent.getStringExtra(key);
        if (value != null) {
            result = value;
        }

        return result;
    }
}
