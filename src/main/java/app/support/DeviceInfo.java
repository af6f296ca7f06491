/*
 * Exposes device identity getters that forward to AppInfo, except getDevice, which reads
 * Build.DEVICE directly. DeviceIdHelper builds its stored id from these getters. Each forwarding
 * getter returns exactly what its AppInfo counterpart returns.
 */
package app.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

public class DeviceInfo {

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
        return AppInfo.getImei(context);
    }


    /**
     * 返回IMSI占位值
     */
    @SuppressLint("MissingPermission")
    public static String getImsi(Context context) {
        return AppInfo.getImsi(context);
    }

    /**
     * 返回默认值（当前为空字符串）
     */
    public static String getDefaultValue(Context content) {
        return AppInfo.getDefaultValue(content);
    }


    /**
     * 返回硬件序列号占位值
     */
    @SuppressLint("MissingPermission")
    public static String getSerial(Context context) {
        // Forwards to getBuildSerial rather than reading a Build field, so the serial slot of the
        // stored id follows that method.
        return AppInfo.getBuildSerial(context);
    }
}
