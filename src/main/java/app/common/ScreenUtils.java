/*
 * Caches the display width and height in pixels in one shared instance. init reads them from the
 * context's resources, and the static getters, getScreenSize and logScreenSize return the cached
 * values, which stay 0 until init runs.
 */
package app.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

import app.util.Logger;

public final class ScreenUtils {
    public static final ScreenUtils INSTANCE = new ScreenUtils();

    /**
     * These fields are public and mutable, so any caller can overwrite them. updateSize only reads
     * new values when one of them is not positive.
     */
    public int width = 0;
    public int height = 0;

    public static int getHeight() {
        return INSTANCE.height;
    }

    public static int getWidth() {
        return INSTANCE.width;
    }

    public static void init(Context context) {
        INSTANCE.updateSize(context);
    }

    // Reads the display size once; later calls keep the cached values
    public final void updateSize(Context context) {
        // If either side is still 0, the size is read again, so a display that reports a zero
        // dimension is read on every call.
        if(width <= 0 || height <= 0) {
            Resources resources = context.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            height = dm.heightPixels;
            width = dm.widthPixels;
        }
    }

    public static void logScreenSize() {
        Logger.logDebug(String.format("device screen width: %s height: %s",
                ScreenUtils.getWidth(), ScreenUtils.getHeight()));
    }

    /**
     * The display size as last read by init; 0 by 0 before.
     */
    public static Point getScreenSize() {
        return new Point(getWidth(), getHeight());
    }
}
