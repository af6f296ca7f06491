/*
 * Wraps android.util.Log under one tag, pbapp by default, held by a singleton whose constructor
 * also installs it as the RxJava global error handler. Most methods obey the debuggable switch.
 * The Unguarded variants, the plain warnings and the Safe variants log regardless. Debug, verbose
 * and guarded-warning output is split into numbered chunks whose length shrinks as the tag grows.
 */
package app.util;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * 日志打印封装
 */
public final class Logger implements Consumer<Throwable> {
    /**
     * Chunk size is this minus the tag length: 1996 characters with the default five-letter tag.
     */
    public static final int MAX_LOG_LENGTH = 2001;
    public static final Logger INSTANCE = new Logger();
    public String tag = "pbapp";
    public boolean debuggable = true;

    public Logger() {
        try {
            // Runs when INSTANCE is created on first use of Logger, replacing any RxJava error
            // handler set earlier. A failure here is only logged.
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(this);
        } catch (Throwable ex) {
            Log.e(tag, "set rxjava error handler failed!", ex);
        }
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (tag == null) {
            tag = "pbapp";
        }
        Log.e(tag, "undeliverable exception received! what happened?", throwable);
    }

    public final String getTag() {
        // A null tag, e.g. after setTag(null), is reset to the default here, so Log calls get a
        // non-null tag.
        if (tag == null) {
            tag = "pbapp";
        }
        return tag;
    }

    public final boolean isDebuggable() {
        return debuggable;
    }

    public final void setDebuggable(boolean open) {
        debuggable = open;
    }

    public final void setTagValue(String tag) {
        this.tag = tag;
    }

    public static void logDebug(String m) {
        if (isEnabled()) {
            String log = m;
            String tag = getLogTag();
            // With the default tag, a 4000-character message prints 0: and 1: with 1996 characters
            // each, then 2: with the last 8. A message of at most 1996 characters prints once
            // without a number, and a null message throws here.
            int segmentLen = (MAX_LOG_LENGTH - tag.length());
            int segNum = 0;
            while (log.length() > segmentLen) {
                Log.d(tag, segNum + ": " + log.substring(0, segmentLen));
                log = log.substring(segmentLen);
                ++segNum;
            }
            if (segNum > 0) {
                Log.d(tag, segNum + ": " + log);
            } else {
                Log.d(tag, log);
            }
        }
    }

    /**
     * Logs only when the debuggable switch is on.
     */
    public static void logError(String m) {
        if (isEnabled()) {
            String tag = getLogTag();
            Log.e(tag, m);
        }
    }

    public static void logErrorWithThrowable(String m, Throwable tr) {
        if (isEnabled()) {
            String tag = getLogTag();
            Log.e(tag, m, tr);
        }
    }

    public static String getLogTag() {
        return INSTANCE.getTag();
    }

    public static boolean isEnabled() {
        return INSTANCE.isDebuggable();
    }

    public static void setEnabled(boolean open) {
        INSTANCE.setDebuggable(open);
    }

    /**
     * Same chunking as logDebug, but it ignores the debuggable switch. Any failure, such as a null
     * message, is logged at error level instead of thrown.
     */
    public static void logDebugSafe(String m) {
        try {
            String log = m;
            String tag = getLogTag();
            int segmentLen = (MAX_LOG_LENGTH - tag.length());
            int segNum = 0;
            while (log.length() > segmentLen) {
                Log.d(tag, segNum + ": " + log.substring(0, segmentLen));
                log = log.substring(segmentLen);
                ++segNum;
            }
            if (segNum > 0) {
                Log.d(tag, segNum + ": " + log);
            } else {
                Log.d(tag, log);
            }
        } catch (Throwable ignored) {
            logErrorUnguardedWithThrowable("print sd log error?", ignored);
        }
    }

    /**
     * Logs whether or not the debuggable switch is on.
     */
    public static void logErrorUnguarded(String m) {
        String tag = getLogTag();
        Log.e(tag, m);
    }

    public static void logErrorUnguardedWithThrowable(String m, Throwable tr) {
        String tag = getLogTag();
        Log.e(tag, m, tr);
    }

    public static void setTag(String patchName) {
        INSTANCE.setTagValue(patchName);
    }

    /**
     * Verbose counterpart of logDebugSafe: the switch is ignored and failures are logged, not
     * thrown.
     */
    public static void logVerboseSafe(String m) {
        try {
            String log = m;
            String tag = getLogTag();
            int segmentLen = (MAX_LOG_LENGTH - tag.length());
            int segNum = 0;
            while (log.length() > segmentLen) {
                Log.v(tag, segNum + ": " + log.substring(0, segmentLen));
                log = log.substring(segmentLen);
                ++segNum;
            }
            if (segNum > 0) {
                Log.v(tag, segNum + ": " + log);
            } else {
                Log.v(tag, log);
            }
        } catch (Throwable ignored) {
            logErrorUnguardedWithThrowable("print sv log error?", ignored);
        }
    }

    /**
     * Plain warnings ignore the debuggable switch; logWarningGuarded is the switched form.
     */
    public static void logWarning(String m) {
        String tag = getLogTag();
        Log.w(tag, m);
    }

    public static void logWarningWithThrowable(String m, Throwable tr) {
        String tag = getLogTag();
        Log.w(tag, m, tr);
    }

    public static void logVerbose(String m) {
        if (isEnabled()) {
            String log = m;
            String tag = getLogTag();
            int segmentLen = (MAX_LOG_LENGTH - tag.length());
            int segNum = 0;
            while (log.length() > segmentLen) {
                Log.v(tag, segNum + ": " + log.substring(0, segmentLen));
                log = log.substring(segmentLen);
                ++segNum;
            }
            if (segNum > 0) {
                Log.v(tag, segNum + ": " + log);
            } else {
                Log.v(tag, log);
            }
        }
    }

    public static void logWarningGuarded(String m) {
        if (isEnabled()) {
            String log = m;
            String tag = getLogTag();
            int segmentLen = (MAX_LOG_LENGTH - tag.length());
            int segNum = 0;
            while (log.length() > segmentLen) {
                Log.w(tag, segNum + ": " + log.substring(0, segmentLen));
                log = log.substring(segmentLen);
                ++segNum;
            }
            if (segNum > 0) {
                Log.w(tag, segNum + ": " + log);
            } else {
                Log.w(tag, log);
            }
        }
    }

    public static void logWarningGuardedWithThrowable(String m, Throwable tr) {
        if (isEnabled()) {
            String tag = getLogTag();
            Log.w(tag, m, tr);
        }
    }
}
