/*
 * Gathers facts about the running app and device from Android APIs: build fields, screen size,
 * package version, manifest meta-data and SIM state. Most lookups catch their own exceptions and
 * fall back to an empty string, zero or null instead of throwing. getUserAgent joins several of
 * these lookups into one slash-separated string. getMetaData is the shared reader behind the
 * channel and activation-flag getters.
 */
package app.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.Locale;

public class AppInfo {

    /**
     * Joins ten fields with '/' in a fixed order, giving the screen as width-height, e.g.
     * Android/<maker>/<model>/<release>/<display>/<country>/1080-2340/<name>/<code>/<channel>. A
     * missing channel leaves the string ending in '/', and a null version name appears as the text
     * null.
     */
    public static String getUserAgent(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics writes into dm, so width and height are read only after this call.
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return getPlatform() + "/" + Build.MANUFACTURER + "/" + Build.MODEL + "/" + Build.VERSION.RELEASE + "/" + Build.DISPLAY
                + "/" + Locale.getDefault().getCountry() + "/" + width + "-" + height
                + "/" + getVersionName(context) + "/" + getVersionCode(context) + "/" + getMetaData(context, "channel");
    }

    /**
     * 获取设备的激活标识
     */
    public static String getActivationFlag(Context context) {
        return getMetaData(context, "TESIY_ACT_FLAT");
    }

    /**
     * 获取设备的渠道
     */
    public static String getChannel(Context context) {
        return getMetaData(context, "TESIY_CHANNEL");
    }

    /**
     * 获取手机的硬件型号 Samsung i9000: GT-I9000
     */
    public static String getDevice() {
        return Build.DEVICE;
    }

    /**
     * 返回IMEI占位值
     */
    @SuppressLint("MissingPermission")
    public static String getImei(Context context) {
        return "IMEI";
    }

    /**
     * 返回IMSI占位值
     */
    @SuppressLint("MissingPermission")
    public static String getImsi(Context context) {
        return "IMSI";
    }

    /**
     * 返回默认值（当前为空字符串）
     */
    public static String getDefaultValue(Context content) {
        return "";
    }

    /**
     * 根据传输的name获取meta-data，不存在时返回空字符串
     */
    public static String getMetaData(Context context, String name) {
        try {
            final ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info != null) {
                final BaseBundle bundle = info.metaData;
                if (null != bundle && bundle.containsKey(name)) {
                    // Concatenating with an empty string turns any stored type, such as an Integer
                    // or Boolean, into text; a key mapped to null yields the text null.
                    return "" + info.metaData.get(name);
                }
            }
        } catch (Exception e) {
            // Any failure, including a package lookup that throws, falls through to the
            // empty-string result below.
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 获取当前平台
     */
    public static String getPlatform() {
        return "Android";
    }

    /**
     * 返回硬件序列号占位值
     */
    public static String getBuildSerial(Context context) {
        return "BUILD.SERIAL";
    }

    /**
     * 获取串号
     */
    public static String getCustomSerial(Context context) {
        String serialNumber = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method       get            = c.getMethod("get", String.class);
            // SystemProperties is reached by reflection and its static get(String) is invoked, so
            // the receiver argument is ignored; if any step throws, serialNumber stays null and
            // null is returned.
            serialNumber = (String) get.invoke(c, "ro.serialnocustom");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serialNumber;
    }

    /**
     * 获取App版本号
     */
    public static int getVersionCode(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (null != packageInfo) {
                return packageInfo.versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returned when the package lookup throws.
        return 0;
    }

    /**
     * 获取App版本名
     */
    public static String getVersionName(Context context) {
        PackageInfo packageInfo = null;

        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (null != packageInfo) {
                return packageInfo.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null, not an empty string, when the lookup fails; getUserAgent then embeds the text
        // null.
        return null;
    }

    public static boolean hasSim(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Every state other than ABSENT counts as having a SIM, including UNKNOWN and the locked
        // states.
        return telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT;
    }
}
