/*
 * Gathers device and app identifiers from Build, TelephonyManager, PackageManager and system
 * properties. The IMEI, IMSI and serial getters swap in a fixed placeholder when nothing usable
 * comes back. buildUserAgent joins a subset of these values into one slash-separated string, and
 * the MAC address is delegated to MacUtils.
 */
package app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import ads2.StringUtils;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;
import java.util.Locale;

public class DeviceInfo {

    /**
     * Fields in order are OS name, manufacturer, model, release, display id, locale country,
     * width-height in pixels, version name, version code and channel meta-data, e.g.
     * Android/maker/model/10/build/US/1080-2340/1.2.0/12/ when there is no channel entry. A null
     * version name appears as the text null, and this method catches no exceptions.
     */
    public static String buildUserAgent(Context context) {

        WindowManager localWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        localWindowManager.getDefaultDisplay().getMetrics(localDisplayMetrics);
        int screenWidth = localDisplayMetrics.widthPixels;
        int screenHeight = localDisplayMetrics.heightPixels;

        StringBuilder sb = new StringBuilder();
        sb.append(DeviceInfo.getOsName());
        sb.append("/");
        sb.append(Build.MANUFACTURER);
        sb.append("/");
        sb.append(Build.MODEL);
        sb.append("/");
        sb.append(Build.VERSION.RELEASE);
        sb.append("/");
        sb.append(Build.DISPLAY);
        sb.append("/");
        sb.append(Locale.getDefault().getCountry());
        sb.append("/");
        sb.append(screenWidth + "-" + screenHeight);
        sb.append("/");
        sb.append(DeviceInfo.getVersionName(context));
        sb.append("/");
        sb.append(DeviceInfo.getVersionCode(context));
        sb.append("/");
        sb.append(DeviceInfo.getMetaData(context, "channel"));

        return sb.toString();
    }

    public static String getOsName() {
        return "Android";
    }

    /**
     * Any state other than absent counts as ready, including unknown or PIN-locked states.
     */
    public static boolean isSimReady(Context context) {

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT;
    }

    @SuppressLint("MissingPermission")
    public static String getImei(Context context) {

        // Starts as the placeholder, so an exception thrown before assignment still returns it.
        // Null or empty results are also replaced below.
        String ret = "IMEI";

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                ret = telephonyManager.getDeviceId();
            } else {
                ret = null;
            }
        } catch (Exception ignored) {
        }

        if (StringUtils.isEmpty(ret)) {
            ret = "IMEI";
        }

        return ret;
    }

    @SuppressLint("MissingPermission")
    public static String getImsi(Context context) {

        String ret = "IMSI";

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                ret = telephonyManager.getSubscriberId();
            } else {
                ret = null;
            }
        } catch (Exception ignored) {
        }

        if (StringUtils.isEmpty(ret)) {
            ret = "IMSI";
        }

        return ret;
    }

    public static String getDeviceName() {
        return Build.DEVICE;
    }

    /**
     * Returns 0 when the package info cannot be read.
     */
    public static int getVersionCode(Context context) {

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                return packageInfo.versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * May return null when the lookup fails or the package has no version name.
     */
    public static String getVersionName(Context context) {

        String ret = null;

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                ret = packageInfo.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    public static String getSerialNumber(Context context) {
        String ret;

        try {
            // With the permission on API 26 and above, Build.getSerial is returned as it is,
            // skipping the placeholder step below. Otherwise a system property read through
            // reflection is used.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return Build.getSerial();
            }
            ret = DeviceInfo.getSystemSerial(context);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }

        if (TextUtils.isEmpty(ret)) {
            ret = "BUILD.SERIAL";
        }

        return ret;
    }

    public static String getMac(Context context) {
        return MacUtils.getMacAddress(context);
    }

    /**
     * Returns the value converted to text, so integer meta-data comes back as its digits. An
     * absent key or a failed lookup gives an empty string.
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey(key)) {
                return ("" + applicationInfo.metaData.get(key));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public static String getChannel(Context context) {
        return getMetaData(context, "TESIY_CHANNEL");
    }

    public static String getActivityFlag(Context context) {
        return getMetaData(context, "TESIY_ACT_FLAT");
    }


    /**
     * Calls the static SystemProperties.get through reflection, so the class object passed as
     * receiver is ignored. Returns null on any failure.
     */
    public static String getSystemSerial(Context context) {
        String ret = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            ret = (String) get.invoke(c, "ro.serialnocustom");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }
}
