/*
 * Keeps one soft reference to the application context for static access, through a single shared
 * instance whose static entry points are synchronized. initContext fills the reference only when
 * it is unset or cleared. setContext also replaces it when the cached context can no longer look
 * up its own package. getContext and getPackageName read it back, giving null and an empty string
 * when nothing is cached.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.lang.ref.SoftReference;

public final class ContextHolder {
    public static final ContextHolder INSTANCE = new ContextHolder();
    /**
     * Soft, so the referent can be cleared under memory pressure, and every reader must treat
     * get() returning null as no context.
     */
    public SoftReference<Context> contextRef = null;

    public static synchronized void setContext(Context context) {
        INSTANCE.validateCache(context);
    }

    public static synchronized void initContext(Context context) {
        INSTANCE.initInstance(context);
    }

    public static synchronized Context getContext() {
        return INSTANCE.getCachedContext();
    }

    /**
     * Looks up only the given context's own package, so this is true whenever that lookup
     * succeeds, and false on a null context or any failure.
     */
    public static synchronized boolean isPackageInstalled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info != null) {
                return true;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    public static synchronized String getPackageName() {
        return INSTANCE.readPackageName();
    }

    public final void validateCache(Context ctx) {
        if (ctx == null) {
            Logger.logError("a null context for check cache?");
            return;
        }

        boolean error = false;
        // Refilled first so the package check below has a context to test. If
        // getApplicationContext throws, the method returns and the cache stays as it was.
        if (contextRef == null || contextRef.get() == null) {
            try {
                contextRef = new SoftReference<>(ctx.getApplicationContext());
                Logger.logWarningGuarded("check context is empty,recreate it!");
            } catch (Throwable ignored) {
                return;
            }
        }

        try {
            Context c2 = contextRef.get();
            ApplicationInfo applicationInfo = c2.getPackageManager().getApplicationInfo(c2.getPackageName(), PackageManager.GET_META_DATA);
            error = (applicationInfo == null);
        } catch (Exception e) {
            error = true;
        }

        // A failed lookup or missing ApplicationInfo means the cached context is replaced with the
        // caller's application context.
        if (error) {
            contextRef = new SoftReference<>(ctx.getApplicationContext());
            Logger.logWarningGuarded("cache context is error, need recreate it!");
        }
    }

    public final Context getCachedContext() {
        if (contextRef == null) {
            return null;
        }

        return contextRef.get();
    }

    public final void initInstance(Context ctx) {
        if (ctx == null) {
            Logger.logWarning("a null context for init context util?");
            return;
        }

        try {
            // If this throws, the context passed in is cached as it is.
            ctx = ctx.getApplicationContext();
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("get application context error?", e);
        }

        // The reference is filled only when it is unset or its referent was cleared, so a live
        // cached context is never replaced here.
        if (contextRef == null) {
            contextRef = new SoftReference<>(ctx);
            Logger.logDebug("init context util...");
        }

        if (contextRef.get() == null) {
            contextRef = new SoftReference<>(ctx);
            Logger.logDebug("init context util...");
        }
    }

    public final String readPackageName() {
        String p = "";
        Context ct = getCachedContext();
        if (ct != null) {
            p = ct.getPackageName();
        }
        return p;
    }

}
