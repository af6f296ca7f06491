/*
 * Builds a device identifier once, stores it in the private ana_config preferences, and returns
 * the stored copy on later calls. The identifier joins app, build and device fields with random
 * parts. The class also carries small hooks that start the event database and configure
 * ReportLogger.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import analytics.log.EventDbManager;

public final class DeviceIdHelper {

    public static final String PREFS_NAME = "ana_config";

    public static final String KEY_DEVICE_ID = "ana_device_id";

    public static String getOrCreateDeviceId(Context context, String gpId, String appID) {
        // Once a non-empty value is stored, it is returned as-is, and gpId and appID are ignored.
        String did = getPref(context, KEY_DEVICE_ID);
        if (TextUtils.isEmpty(did)) {
            String sepKey = gpId;
            if (TextUtils.isEmpty(sepKey)) {
                // Without gpId, a time-plus-random id takes its place, so this slot always holds
                // at least the millisecond count and an underscore.
                sepKey = generateRandomId();
            }
            // Joins fourteen fields with ||, starting with appID and ending with sepKey and a
            // fresh random id. The final random part makes two devices that report identical
            // fields normally still differ.
            did = appID + "||" + DeviceInfo.getImei(context) +
                    "||" + DeviceInfo.getImsi(context) +
                    "||" + DeviceInfo.getDevice() +
                    "||" + DeviceInfo.getSerial(context) +
                    "||" + DeviceInfo.getDefaultValue(context) +
                    "||" + Build.BRAND +
                    "||" + Build.MODEL +
                    "||" + Build.PRODUCT +
                    "||" + Build.FINGERPRINT +
                    "||" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) +
                    "||" + Build.DISPLAY +
                    "||" + sepKey +
                    "||" + generateRandomId();
            putPref(context, KEY_DEVICE_ID, did);
        }
        return did;
    }

    public static String generateRandomId() {
        // Current epoch milliseconds, an underscore, then the result of
        // RandomIdGenerator.generate(8).
        return System.currentTimeMillis() + "_" + RandomIdGenerator.generate(8);
    }

    public static String getPref(Context context, String key) {
        String value = "";
        try {
            String prefsName = PREFS_NAME;
            SharedPreferences shareCache = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            if (shareCache != null) {
                // A missing key and any exception both give the empty string, which
                // getOrCreateDeviceId reads as not yet created.
                value = shareCache.getString(key, "");
            }
        } catch (Exception ignored) {

        }

        return value;
    }

    public static boolean putPref(Context context, String key, String value) {
        boolean ret = false;
        try {
            String prefsName = PREFS_NAME;
            SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            if (sp != null) {
                SharedPreferences.Editor editor = sp.edit();
                if (editor != null) {
                    editor.putString(key, value);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so true means the write was queued, not that it was persisted.
                    editor.apply();
                    ret = true;
                }
            }
        } catch (Exception ignored) {

        }

        return ret;
    }

    public static void startAnalytics(Context context) {
        EventDbManager.getInstance(context);
    }

    public static void configureLogger(String tag, boolean mode) {
        ReportLogger.setDebuggable(mode);
        ReportLogger.setTag(tag);
    }
}
