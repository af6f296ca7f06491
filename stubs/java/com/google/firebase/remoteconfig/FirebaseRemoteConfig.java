// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served): values live in memory,
// set as defaults by the app or a test; a fetch reaches no server and completes successfully with
// nothing new to activate.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The settings are ignored; the real call applies them, such as the minimum fetch interval.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Replaces the defaults; each value is kept as its string form. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            map.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        values = map;
        return Tasks.forResult(null);
    }

    /** Completes with false: no fetched values are there to activate. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** The value of the key, or "" when it has none. */
    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
