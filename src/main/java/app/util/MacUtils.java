/*
 * Reads the Wi-Fi MAC address by one of three routes chosen by API level and returns it as bare
 * hex with colons removed. It returns null when the chosen route yields nothing. Only one route is
 * tried per call, so a null result does not fall back to another.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MacUtils {
    /**
     * Returns the first line of the sysfs address file for wlan0, or null when reading it throws
     * an IOException.
     */
    public static String readWifiMacFromFile() {
        String macSerial;
        try {
            macSerial = new BufferedReader(new FileReader(new File("/sys/class/net/wlan0/address"))).readLine();
        } catch (IOException ex) {
            ex.printStackTrace();
            macSerial = null;
        }
        return macSerial;
    }

    @SuppressLint("MissingPermission")
    public static String getWifiMac(Context context) {
        // Returns null when the context, the Wi-Fi service or the connection info is unavailable.
        // A non-empty address comes back upper-cased.
        if (context == null) {
            return null;
        }
        WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiMgr == null) {
            return null;
        }
        WifiInfo wifiInfo;
        try {
            wifiInfo = wifiMgr.getConnectionInfo();
        } catch (Exception e) {
            wifiInfo = null;
        }
        if (wifiInfo == null) {
            return null;
        }
        String mac = wifiInfo.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            final char[] ca = mac.toCharArray();
            mac = new String(ca).toUpperCase(Locale.ENGLISH);
        }
        return mac;
    }

    /**
     * 7.0 以上版本通过网络接口取
     */
    public static String getMacFromNetworkInterface() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            Log.d("Utils", "all:" + all.size());
            for (NetworkInterface nif : all) {
                // Only the interface named wlan0 is used. If there is none, the loop ends and null
                // is returned.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return null;
                }
                Log.d("Utils", "macBytes:" + macBytes.length + "," + nif.getName());
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two upper-case hex digits and a colon, and the trailing
                    // colon is then dropped, e.g. 0A:1B:2C:3D:4E:5F.
                    res1.append(String.format("%02X:", b));
                }
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static String getMacAddress(Context context) {
        String macAddress = null;
        // API levels below 23 use WifiManager, API 23 alone reads the sysfs file, and 24 and above
        // read the network interface. In every branch e.g. 0A:1B:2C:3D:4E:5F becomes 0A1B2C3D4E5F.
        if (Build.VERSION.SDK_INT < 23) {
            macAddress = getWifiMac(context);
            if (macAddress != null) {
                Log.d("Utils", "android 5.0 get mac" + macAddress);
                macAddress = macAddress.replaceAll(":", "");
            }
        } else if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 24) {
            macAddress = readWifiMacFromFile();
            if (macAddress != null) {
                Log.d("Utils", "android 6~7 get mac" + macAddress);
                macAddress = macAddress.replaceAll(":", "");
            }
        } else if (Build.VERSION.SDK_INT >= 24) {
            macAddress = getMacFromNetworkInterface();
            if (macAddress != null) {
                Log.d("Utils", "android 7 later  get mac" + macAddress);
                macAddress = macAddress.replaceAll(":", "");
            }
        }

        Log.d("Utils", "get MAC:" + macAddress);
        return macAddress;
    }
}
