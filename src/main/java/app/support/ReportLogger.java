/*
 * Wraps android.util.Log with a shared tag and an on/off switch, both held by one INSTANCE that
 * every static method reads. Logging methods without Always or Safely in their name log only while
 * isEnabled is true; the Always variants log regardless. The plain debug, verbose and warn methods
 * split long messages into numbered chunks. The Safely variants chunk the same way without
 * checking the switch and report any failure as an error.
 */
package app.support;

import android.util.Log;

public final class ReportLogger {
    public static final ReportLogger INSTANCE = new ReportLogger();

    public String tag = "pbapp";

    /**
     * Starts true, so logging stays on until setDebuggable(false) is called.
     */
    public boolean debuggable = true;

    /**
     * Chunk budget including the tag: each chunk holds MAX_LOG_LENGTH minus the tag length
     * characters.
     */
    public static final int MAX_LOG_LENGTH = 2001;

    public static void logDebug(String msg) {
        if (isEnabled()) {
            String tag = getTag();
            // With the default tag pbapp, maxLength is 1996. A 4000-character message is logged as
            // 0: (1996 chars), 1: (1996 chars) and 2: (8 chars). A message of 1996 or fewer
            // characters goes out once with no prefix. A null msg throws here.
            int maxLength = MAX_LOG_LENGTH - tag.length();
            int i = 0;
            while (msg.length() > maxLength) {
                String m = msg;
                Log.d(tag, (i++) + ": " + m.substring(0, maxLength));
                msg = m.substring(maxLength);
            }
            if (i > 0) {
                Log.d(tag, (i++) + ": " + msg);
            } else {
                Log.d(tag, msg);
            }
        }
    }

    /**
     * Not chunked; Log.e receives the whole message.
     */
    public static void logError(String msg) {
        if (isEnabled()) {
            Log.e(getTag(), msg);
        }
    }

    public static void logErrorWithThrowable(String msg, Throwable tr) {
        if (isEnabled()) {
            Log.e(getTag(), msg, tr);
        }
    }

    public static String getTag() {
        return INSTANCE.getTagValue();
    }

    public static boolean isEnabled() {
        return INSTANCE.isDebuggableFlag();
    }

    public static void setDebuggable(boolean debuggable) {
        INSTANCE.setDebuggableValue(debuggable);
    }

    /**
     * Uses the same chunking as logDebug but ignores isEnabled. Any Throwable, including a
     * NullPointerException from a null msg, is reported through logErrorAlwaysWithThrowable
     * instead of propagating.
     */
    public static void logDebugSafely(String msg) {
        try {
            String tag = getTag();
            int maxLength = MAX_LOG_LENGTH - tag.length();
            int i = 0;
            while (msg.length() > maxLength) {
                String m = msg;
                Log.d(tag, (i++) + ": " + m.substring(0, maxLength));
                msg = m.substring(maxLength);
            }

            if (i > 0) {
                Log.d(tag, (i++) + ": " + msg);
            } else {
                Log.d(tag, msg);
            }
        } catch (Throwable e) {
            logErrorAlwaysWithThrowable("print sd log error?", e);
        }
    }

    public static void logErrorAlways(String msg) {
        Log.e(getTag(), msg);
    }

    public static void logErrorAlwaysWithThrowable(String msg, Throwable tr) {
        Log.e(getTag(), msg, tr);
    }

    public static void setTag(String tag) {
        INSTANCE.setTagValue(tag);
    }

    /**
     * Verbose counterpart of logDebugSafely: it ignores isEnabled and catches every Throwable.
     */
    public static void logVerboseSafely(String msg) {
        try {
            String tag = getTag();
            int maxLength = MAX_LOG_LENGTH - tag.length();
            int i = 0;
            while (msg.length() > maxLength) {
                String m = msg;
                Log.v(tag, (i++) + ": " + m.substring(0, maxLength));
                msg = m.substring(maxLength);
            }
            if (i > 0) {
                Log.v(tag, (i++) + ": " + msg);
            } else {
                Log.v(tag, msg);
            }
        } catch (Throwable e) {
            logErrorAlwaysWithThrowable("print sv log error?", e);
        }
    }

    public static void logWarnAlways(String msg) {
        Log.w(getTag(), msg);
    }

    public static void logWarnAlwaysWithThrowable(String msg, Throwable tr) {
        Log.w(getTag(), msg, tr);
    }

    public static void logVerbose(String msg) {
        if (isEnabled()) {
            String tag = getTag();
            int maxLength = MAX_LOG_LENGTH - tag.length();
            int i = 0;
            while (msg.length() > maxLength) {
                String m = msg;
                Log.v(tag, (i++) + ": " + m.substring(0, maxLength));
                msg = m.substring(maxLength);
            }
            if (i > 0) {
                Log.v(tag, (i++) + ": " + msg);
            } else {
                Log.v(tag, msg);
            }
        }
    }

    public static void logWarn(String msg) {
        if (isEnabled()) {
            String tag = getTag();
            int maxLength = MAX_LOG_LENGTH - tag.length();
            int i = 0;
            while (msg.length() > maxLength) {
                String m = msg;
                Log.w(tag, (i++) + ": " + m.substring(0, maxLength));
                msg = m.substring(maxLength);
            }
            if (i > 0) {
                Log.w(tag, (i++) + ": " + msg);
            } else {
                Log.w(tag, msg);
            }
        }
    }

    public static void logWarnWithThrowable(String msg, Throwable tr) {
        if (isEnabled()) {
            Log.w(getTag(), msg, tr);
        }
    }

    public final String getTagValue() {
        // A null tag, as left by setTag(null), is reset to pbapp here, so getTag never returns
        // null.
        if (tag == null) {
            tag = "pbapp";
        }
        return tag;
    }

    public final boolean isDebuggableFlag() {
        return debuggable;
    }

    public final void setDebuggableValue(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public final void setTagValue(String tag) {
        this.tag = tag;
    }
}
