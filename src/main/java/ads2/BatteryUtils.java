/*
 * Turns raw battery readings into display units and queries battery capacity and charge level.
 * Each converter scales its int as a double by a power of ten. It then rounds half-up through
 * BigDecimal to a fixed number of decimals and parses that text back into a float. The two queries
 * return 0 when their lookup throws, so a failure reads the same as an empty battery.
 */
package ads2;

import android.content.Context;
import android.os.BatteryManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.util.Logger;

/**
 * Battery helper.
 */
public final class BatteryUtils {
    /**
     * Example: 1,234,567 uA becomes 1.234567, which is rounded to 2 decimals as "1.23" and
     * returned as 1.23f.
     */
    public static float microAmpToAmp(int electric) {
        // uA -> A
        String utilElectric = new BigDecimal(electric*1.0 / 1000 / 1000).divide(new BigDecimal(1), 2, RoundingMode.HALF_UP).toString();
        Logger.logDebug("electric micro: " + electric + " -> " + utilElectric);
        return Float.parseFloat(utilElectric);
    }

    /**
     * Example: 253 becomes 25.3, which is kept at one decimal as "25.3".
     */
    public static float tenthDegreeToCelsius(int temperature) {
        // 拿到的数值是实际温度的10倍。所以我们需要单位转换..
        String utilTemperature = new BigDecimal(temperature * 1.0 / 10).divide(new BigDecimal(1), 1, RoundingMode.HALF_UP).toString();
        Logger.logDebug("electric temperature: " + temperature + " -> " + utilTemperature);
        return Float.parseFloat(utilTemperature);
    }

    /**
     * Example: 4012 mV becomes 4.012, which is rounded to "4.01".
     */
    public static float milliVoltToVolt(int voltage) {
        // 拿到的数值是实际电压的1000倍。所以我们需要单位转换..
        String utilVoltage = new BigDecimal(voltage * 1.0 / 1000).divide(new BigDecimal(1), 2, RoundingMode.HALF_UP).toString();
        Logger.logDebug("electric voltage: " + voltage + " -> " + utilVoltage);
        return Float.parseFloat(utilVoltage);
    }
    /**
     * To get the system's battery capacity by Reflection...
     * We can use PowerProfile class in the system to get it.
     */
    public static int getBatteryCapacity(Context context) {
        double batteryCapacity = 0;

        try {
            // PowerProfile is looked up by name through reflection and built with the given
            // Context; any failure here or below leaves the capacity at 0.
            Object INSTANCE = Class.forName("com.android.internal.os.PowerProfile").
                    getConstructor(Context.class).newInstance(context);

            // The result of invoke is unboxed through the double cast.
            batteryCapacity = (double) Class.forName("com.android.internal.os.PowerProfile").
                    getMethod("getBatteryCapacity").invoke(INSTANCE);
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("query battery capacity error!", e);
        }

        // The fraction is truncated, so 3000.7 becomes 3000.
        return (int)batteryCapacity;
    }

    /**
     * 获取手机电量（当前电量百分比）
     * @param context What context you have?
     * @return 电量（当前电量百分比）
     */
    public static int getBatteryPercent(Context context) {
        int batteryPercent = 0;

        try {
            // BATTERY_PROPERTY_CAPACITY gives the remaining charge as a percentage, and a thrown
            // error leaves 0.
            BatteryManager batteryManager = (BatteryManager)(context.getSystemService(Context.BATTERY_SERVICE));
            // 获取当前电量
            batteryPercent = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("query battery percent error!", e);
        }

        return batteryPercent;
    }
}
