/*
 * Android log wrapper that prefixes each message with the file and line of the code that called
 * it. Every method is gated by the enabled flag and uses the tag CoreLib unless a tag is passed
 * in.
 */
package app.util;

import android.util.Log;

import java.util.Locale;

public class CoreLog {
    public static boolean enabled = true;
    public static final String TAG = "CoreLib";

    public static void logDebug(String words) {
        if (enabled) {
            CoreLog.logDebugTagged(TAG, words);
        }
    }

    public static void logDebugTagged(String tag, String words) {
        if (enabled) {
            Log.d(tag, CoreLog.formatWithCaller(words));
        }
    }

    public static void logError(String words) {
        if (enabled) {
            CoreLog.logErrorTagged(TAG, words);
        }
    }

    public static void logErrorTagged(String tag, String words) {
        if (enabled) {
            Log.e(tag, CoreLog.formatWithCaller(words));
        }
    }

    public static void logInfo(String words) {
        if (enabled) {
            CoreLog.logInfoTagged(TAG, words);
        }
    }

    public static void logInfoTagged(String tag, String words) {
        if (enabled) {
            Log.i(tag, CoreLog.formatWithCaller(words));
        }
    }

    /**
     * Walks the current stack and returns the first frame that follows a CoreLog frame. For a
     * logDebug call the frames run getStackTrace, getCallerElement, formatWithCaller,
     * logDebugTagged, logDebug, then the caller, and that caller frame is returned.
     */
    public static StackTraceElement getCallerElement() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        boolean found = false;
        for (StackTraceElement e : stackTrace) {
            boolean thisOne = e.getClassName().equals(CoreLog.class.getName());
            if (found && !thisOne) {
                return e;
            }
            found = thisOne;
        }
        return null;
    }

    public static String formatWithCaller(String words) {
        try {
            StackTraceElement caller = CoreLog.getCallerElement();
            String lineNo = "(" + caller.getFileName() + ":" + caller.getLineNumber() + ")";
            // The caller and the message are joined, e.g. (Main.java:42) -->hello.
            String loc = String.format(Locale.US, "%s -->%s", lineNo, words);
            return loc;
        } catch (Exception ex) {
            return "";
        }
    }
}
