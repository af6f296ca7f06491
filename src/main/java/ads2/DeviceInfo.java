/*
 * Reads device facts from Build, ActivityManager, StatFs and the display metrics. The methods
 * share no state and can be called in any order. Each one catches its own errors and falls back to
 * an empty string, 0 or "?x?". Because of that, a caller cannot tell a failed lookup from a real
 * zero or blank value. The RAM and storage sizes are returned in bytes.
 */
package ads2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.File;
import java.math.BigDecimal;

import app.util.Logger;

public final class DeviceInfo {
    // Device brand name...
    public static String getBrand() {
        String brandName = "";
        try {
            // Build.BRAND is a static field, and the null check keeps the empty-string fallback.
            if (Build.BRAND != null) {
                brandName = Build.BRAND;
            }
        } catch (Throwable ignore) {
        }
        return brandName;
    }

    public static long getTotalRam(Context context) {
        long sysMemory = 0;

        try {
            // total memory.
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            // getMemoryInfo fills the passed object in place, so it must be created before this
            // call.
            am.getMemoryInfo(mi);
            // totalMem is the device's total RAM in bytes, and a failed lookup returns 0.
            sysMemory = mi.totalMem;
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("get ram total size error?", e);
        }

        return sysMemory;
    }

    public static long getAvailableRam(Context context) {
        long sysMemory = 0;

        try {
            // available memory.
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            // availMem is a snapshot of free RAM in bytes at the moment of the call.
            sysMemory = mi.availMem;
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("get ram available size error?", e);
        }

        return sysMemory;
    }

    public static long getExternalAvailableSize() {
        long available = 0;

        try {
            // When storage is not mounted, 0 is returned without logging anything.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File path = Environment.getExternalStorageDirectory(); // 取得sdcard文件路径
                StatFs stat = new StatFs(path.getAbsolutePath());

                // 获取单个数据块的大小(Byte)
                long blockSize = stat.getBlockSizeLong();
                // 空闲的数据块的数量
                long availableBlocks = stat.getAvailableBlocksLong();
                // The byte count is block size times free blocks, for example 4096 × 1,000,000 =
                // 4,096,000,000. A product beyond the long range makes parseLong throw, and the
                // handler returns 0.
                available = Long.parseLong(new BigDecimal(blockSize).multiply(new BigDecimal(availableBlocks)).toString());
            }
        } catch (Exception e) {
            Logger.logErrorWithThrowable("get sdcard available size error?", e);
        }

        return available;
    }

    public static long getExternalTotalSize() {
        long total = 0;

        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File path = Environment.getExternalStorageDirectory(); // 取得sdcard文件路径
                StatFs stat = new StatFs(path.getAbsolutePath());

                // 获取单个数据块的大小(Byte)
                long blockSize = stat.getBlockSizeLong();
                // All blocks are counted here, while getExternalAvailableSize counts only the
                // available blocks.
                long totalBlocks = stat.getBlockCountLong();

                // This uses the same multiply-and-parse steps as the available size, so a result
                // beyond the long range also returns 0.
                total = Long.parseLong(new BigDecimal(blockSize).multiply(new BigDecimal(totalBlocks)).toString());
            }
        } catch (Exception e) {
            Logger.logErrorWithThrowable("get sdcard toal size error?", e);
        }

        return total;
    }

    public static String getScreenResolution(Context context) {
        String screenResolution = "";

        try {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // The screen resolution in absolute pixel units.
            int screenWidthPixels = dm.widthPixels;
            int screenHeightPixels = dm.heightPixels;

            // Example: 1080 and 2340 give "1080x2340".
            screenResolution = Integer.toString(screenWidthPixels) + "x" + Integer.toString(screenHeightPixels);
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("get screen resolution error?", e);
        }

        // The string is empty only when the metrics lookup threw, because a successful join always
        // contains "x".
        if (TextUtils.isEmpty(screenResolution)) {
            // Used when the resolution could not be read...
            screenResolution = "?x?";
        }
        return screenResolution;
    }

    // Get the device manufacturer.
    // Such as Samsung...
    public static String getManufacturer() {
        String manufacturer = "";
        try {
            if (Build.MANUFACTURER != null) {
                // Like getBrand, this returns an empty string when the field is null or reading it
                // throws.
                manufacturer = Build.MANUFACTURER;
            }
        } catch (Throwable ignore) {
        }
        return manufacturer;
    }

    // What's the device model you used?
    // Like SM-G9702...
    public static String getModel() {
        String modelName = "";
        try {
            if (Build.MODEL != null) {
                // Like getBrand, this returns an empty string when the field is null or reading it
                // throws.
                modelName = Build.MODEL;
            }
        } catch (Throwable ignore) {
        }
        return modelName;
    }

    // SDK version of current device?
    public static int getSdkVersion() {
        try {
            // If reading the field throws, the handler returns 0.
            return Build.VERSION.SDK_INT;
        } catch (Throwable e) {
            return 0;
        }
    }
}
