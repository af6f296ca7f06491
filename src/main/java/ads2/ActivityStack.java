/*
 * Keeps a process-wide map from a page name to its activity, held through a SoftReference so the
 * map alone does not keep an activity strongly reachable. The static entry points forward to the
 * singleton INSTANCE, and its instance methods all work on the same static map. A page is
 * registered with putPage, checked with hasPage, and removed either with finishActivity (which
 * also finishes it) or with releasePage (which only drops the entry).
 */
package ads2;

import android.app.Activity;

import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import app.util.Logger;

/**
 * Activities stack.
 */
public final class ActivityStack {
    public static final ActivityStack INSTANCE = new ActivityStack();
    /**
     * Registering a page again replaces its earlier reference without finishing the older
     * activity.
     */
    public static final ConcurrentMap<String, SoftReference<Activity>> pageActivities = new ConcurrentHashMap<>();

    public static void finishPage(String page) {
        INSTANCE.finishActivity(page);
    }

    public static boolean hasPage(String page) {
        return INSTANCE.isPageAlive(page);
    }

    public static void putPage(String page, Activity ac) {
        INSTANCE.addPage(page, ac);
    }

    public static void removePage(String page) {
        INSTANCE.releasePage(page);
    }

    // Remove the page, finish its activity if still alive and release the reference..
    public void finishActivity(String page) {
        try {
            // The entry is removed before finish() runs, so it is gone even if finish() throws
            // into the handler below.
            SoftReference<Activity> ref = pageActivities.remove(page);
            if (ref != null) {
                Activity ac = ref.get();
                if (ac != null) {
                    ac.finish();
                }
                // Clearing makes the activity unreachable through this reference even if a caller
                // still holds the reference object.
                ref.clear();
            }
        } catch (Throwable e) {
            Logger.logErrorUnguardedWithThrowable("activity stack finish page: " + page + " error?", e);
        }
    }

    public final boolean isPageAlive(String page) {
        if (pageActivities.containsKey(page)) {
            SoftReference<Activity> ref = pageActivities.get(page);
            // Another thread may remove the entry between containsKey and get, which this null
            // check covers.
            if (ref != null) {
                Activity activity = ref.get();
                // The garbage collector may clear a soft referent, so an entry can exist and still
                // report the page as not alive.
                if (activity != null) {
                    // OK, it's alive...
                    return true;
                }
            }
        }
        return false;
    }

    public final void addPage(String page, Activity ac) {
        pageActivities.put(page, new SoftReference<>(ac));
    }

    // The activity finished, release it..
    public void releasePage(String page) {
        // Unlike finishActivity, finish() is not called here.
        SoftReference<Activity> ref = pageActivities.remove(page);
        if (ref != null) {
            ref.clear();
        }
    }
}
