/*
 * Forwards numbered app events to Firebase Analytics and to BuriedPoint.point under names from
 * ni.EventNames, and records throwables to Crashlytics. Every event send is dropped until
 * initAnalytics has set the shared analytics instance. The plain, string and bundle sends each
 * finish by asking DateChangeMonitor for its date check, which may call sendEvent155. That path
 * does not notify again, so no loop forms.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.report.AdPlacementInfo;

public final class FirebaseEvents {
    public static final FirebaseEvents INSTANCE = new FirebaseEvents();
    /**
     * Set once by initAnalyticsInstance; null means analytics are not ready and sends return at
     * once.
     */
    public FirebaseAnalytics fa = null;

    public static void initAnalytics(Context context) {
        INSTANCE.initAnalyticsInstance(context);
    }

    /**
     * Does not depend on initAnalytics, since it goes straight to the Crashlytics singleton. A
     * null error is ignored and a Crashlytics failure is only logged.
     */
    public static void recordError(Throwable err) {
        if (err == null) {
            return;
        }
        try {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(err);
        } catch (Throwable ex) {
            Log.e("firebase", "record error failed?", ex);
        }
    }

    public static void logEvent(int eventCode) {
        INSTANCE.sendEvent(eventCode);
    }

    public static void logEvent155() {
        INSTANCE.sendEvent155();
    }

    public static void logEventWithBundle(int eventCode, Bundle bundle) {
        INSTANCE.sendEventWithBundle(eventCode, bundle);
    }

    public static void logEventWithRemark(int eventCode, AdPlacementInfo remark, Bundle bundle) {
        INSTANCE.sendEventWithRemark(eventCode, remark, bundle);
    }

    public static void logEventWithString(int eventCode, String value) {
        INSTANCE.sendEventWithString(eventCode, value);
    }

    public final void initAnalyticsInstance(Context context) {
        if (fa == null) {
            // Later calls keep the first instance and only log a warning.
            fa = FirebaseAnalytics.getInstance(context);
            Logger.logDebug("firebase analytic init end!");
        } else {
            Logger.logWarningGuarded("firebase analytic already init...!");
        }
    }

    public final void sendEvent(int eventCode) {
        if (fa == null) {
            return;
        }

        try {
            // Each event is sent both to analytics and to BuriedPoint.point under the name mapped from
            // eventCode. A mapping or send failure is logged and does not stop the date check
            // below.
            String event = ni.EventNames.nameOf(eventCode);
            fa.logEvent(event, null);
            Logger.logVerbose("firebase event: " + event);
            BuriedPoint.point(event, null, null);
        } catch (Exception ex) {
            Logger.logWarningWithThrowable("firebase log event error!", ex);
        }
        DateChangeMonitor.notifyDateChanged();
    }

    /**
     * 上报155与502事件
     */
    public final void sendEvent155() {
        // Unlike the numbered sends, this one warns when analytics are missing and does not
        // trigger the date check, which is what calls it.
        if (fa == null) {
            Logger.logWarningGuarded("event 155 trigger failed?");
            return;
        }

        try {
            fa.logEvent("PB__155", null);
            Logger.logVerbose("firebase event: PB__155");
            BuriedPoint.point("PB__155", null, null);
            fa.logEvent("PB__502", null);
            Logger.logVerbose("firebase event: PB__502");
            BuriedPoint.point("PB__502", null, null);
        } catch (Exception ex) {
            Logger.logWarningWithThrowable("firebase log event 155 error!", ex);
        }
    }

    public final void sendEventWithString(int eventCode, String value) {
        if (fa == null) {
            return;
        }

        try {
            String event = ni.EventNames.nameOf(eventCode);
            Bundle b = new Bundle();
            // The value is sent under the key form, both to analytics and to BuriedPoint.
            b.putString("form", value);
            fa.logEvent(event, b);
            Logger.logVerbose("firebase event: " + event + " (String)");
            BuriedPoint.point(event, b, null);
        } catch (Exception ex) {
            Logger.logWarningWithThrowable("firebase log event error!!", ex);
        }
        DateChangeMonitor.notifyDateChanged();
    }

    public final void sendEventWithBundle(int eventCode, Bundle b) {
        if (fa == null) {
            return;
        }

        try {
            String event = ni.EventNames.nameOf(eventCode);
            fa.logEvent(event, b);
            Logger.logVerbose("firebase event: " + event + " (Bundle)");
            BuriedPoint.point(event, b, null);
        } catch (Exception ex) {
            Logger.logWarningWithThrowable("firebase log event error!!!", ex);
        }
        DateChangeMonitor.notifyDateChanged();
    }

    /**
     * The only send that hands a placement to BuriedPoint, and the only numbered send that skips
     * the date check.
     */
    public final void sendEventWithRemark(int eventCode, AdPlacementInfo remark, Bundle b) {
        if (fa == null) {
            return;
        }

        try {
            String event = ni.EventNames.nameOf(eventCode);
            fa.logEvent(event, b);
            Logger.logVerbose("firebase event: " + event);
            BuriedPoint.point(event, b, remark);
        } catch (Exception ex) {
            Logger.logWarningWithThrowable("firebase log event error!!!", ex);
        }
    }

}
