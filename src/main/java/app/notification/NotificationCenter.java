/*
 * Keeps the app's notifications running from one repeating timer on the main looper. init stores
 * the application context, builds the handler and CenterTask, and schedules the first tick after 3
 * seconds. Each tick re-posts the ongoing stick notification if it is missing, advances the
 * rotation of function notifications, and reschedules itself 10 seconds later. State that must
 * survive across ticks lives in shared preferences: the last function id sent, when it was sent,
 * and when the current cycle began. Cancel requests from ids or intents are delayed one second
 * through the same handler, and stickId is never cancelled through them.
 */
package app.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.service.notification.StatusBarNotification;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import ads2.SharedPrefsHelper;

import java.lang.ref.SoftReference;

import app.util.PrefsHelper;
import app.util.Logger;

public final class NotificationCenter {

    /**
     * Process-wide instance behind every static entry point; its fields stay null until initCenter
     * runs with a non-null context.
     */
    public static final NotificationCenter instance = new NotificationCenter();

    /**
     * Posts both the repeating task and delayed cancels; null means init has not succeeded, which
     * isNotStarted reports.
     */
    public CenterHandler handler;

    /**
     * A single reused runnable, so rescheduleTask can remove its pending copy before posting it
     * again.
     */
    public CenterTask task;

    /**
     * Holds the application context softly; it can be cleared under memory pressure, after which
     * each method logs and returns until initCenter stores a new one.
     */
    public SoftReference<Context> context;

    /**
     * Bound to the context's main looper, so every posted runnable, and thus all notification
     * logic here, runs on the main thread; message handling adds nothing to Handler's default.
     */
    public static class CenterHandler extends Handler {

        public final SoftReference<Context> contextRef;

        public final SoftReference<NotificationCenter> centerRef;

        public CenterHandler(Context context, NotificationCenter target) {
            super(context.getMainLooper());
            contextRef = new SoftReference<>(context);
            centerRef = new SoftReference<>(target);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * One tick: the stick check runs before the function rotation, and rescheduling comes last
     * whatever either did, so once started the loop repeats every 10 seconds until the center is
     * collected.
     */
    public static class CenterTask implements Runnable {

        public final SoftReference<NotificationCenter> centerRef;

        public CenterTask(NotificationCenter center) {
            centerRef = new SoftReference<>(center);
        }

        @Override
        public void run() {
            NotificationCenter center = centerRef.get();
            if (center == null) return;
            center.dealStick();
            center.dealFunction();
            center.rescheduleTask(10000L);
        }
    }

    /**
     * Deferred cancel of one id, run one second after batchDealCancel; the context is read again
     * at run time, not at request time.
     */
    public static class CancelTask implements Runnable {

        public final SoftReference<NotificationCenter> centerRef;

        public final int id;

        public CancelTask(NotificationCenter center, int id) {
            this.centerRef = new SoftReference<>(center);
            this.id = id;
        }

        @Override
        public void run() {
            NotificationCenter center = centerRef.get();
            if (center == null) return;
            center.cancelNotification(id);
        }
    }

    public NotificationCenter() {
        handler = null;
        task = null;
        context = null;
    }

    /**
     * Sends at most one function notification per tick, walking getFunctionIds in order. A cycle
     * opens once 8 hours (28,800,000 ms) have passed since the stored base timestamp, and each
     * send then also needs 15 minutes (900,000 ms) since the previous one. With ids 610 to 615: a
     * stored last id of 612 sits at index 2, so 613 goes out next; a stored 615 gives next index
     * 6, past max index 5, which ends the cycle. Only reached after initCenter has set context,
     * because the reference is dereferenced directly.
     */
    public final void dealFunction() {
        Context c = context.get();
        if (c == null) {
            Logger.logWarningGuarded("notification use a null context for deal function logic?");
            return;
        }
        if (handler == null) {
            Logger.logWarningGuarded("notification use a null handler for deal function logic?");
            return;
        }
        boolean enable = hasPermission(c);
        if (!enable) {
            Logger.logWarningGuarded("notification do not have permission for deal function logic?");
            return;
        }
        final int[] ids = NotificationIds.getFunctionIds();
        if (ids.length == 0) return;
        long baseTimestamp = SharedPrefsHelper.getSharedLong(c, NotificationIds.timestampFunctionBaseKey);
        long now = System.currentTimeMillis();
        long timeBase = now - baseTimestamp;
        // Measured from the base stamp written when the previous cycle ended, so a finished cycle
        // is followed by an 8-hour pause.
        if (timeBase < 28800000L) return;
        long lastTime = SharedPrefsHelper.getSharedLong(c, "notification_function_time");
        if (now - lastTime < 900000L) return;
        int lastId = SharedPrefsHelper.getSharedInt(c, "notification_function_id");
        // An id not in the list, such as the -1 stored at cycle end, leaves isLast false, so the
        // rotation restarts at index 0.
        int index = -1;
        boolean isLast = false;
        for (int i = 0, len = ids.length; i < len; i++) {
            if (lastId == ids[i]) {
                isLast = true;
                index = i;
                break;
            }
        }
        int n_index = 0;
        int m_index = ids.length - 1;
        if (isLast) n_index = index + 1;
        Logger.logDebug("notification function last ID: " + lastId + " index: " + index + " next index: " + n_index + " max index: " + m_index);
        // Stamping both timestamps with now and storing -1 makes the next send wait 8 hours and
        // then start again from the first id.
        if (n_index > m_index) {
            SharedPrefsHelper.putSharedLong(c, NotificationIds.timestampFunctionBaseKey, now);
            SharedPrefsHelper.putSharedInt(c, "notification_function_id", -1);
            SharedPrefsHelper.putSharedLong(c, "notification_function_time", now);
            Logger.logDebug("notification function a loop end~!");
            return;
        }
        int notificationId = ids[n_index];
        boolean isAppUsed = isAppUsed();
        // With the app-used flag off, the next id is cancelled rather than sent and nothing is
        // stored, so the same id is tried again on later ticks.
        if (!isAppUsed) {
            Logger.logWarningGuarded("notification function send... ID: " + notificationId + " is app used?! " + System.currentTimeMillis());
            NotificationHelper.cancel2(c, notificationId);
            return;
        }
        // The id and time are stored even when sendFunctionNotification posted nothing, since it
        // swallows failures and returns no result; the rotation still advances.
        NotificationHelper.sendFunctionNotification(c, notificationId);
        SharedPrefsHelper.putSharedInt(c, "notification_function_id", notificationId);
        SharedPrefsHelper.putSharedLong(c, "notification_function_time", now);
        Logger.logDebug("notification function send... ID: " + notificationId + " time: " + System.currentTimeMillis());
    }

    /**
     * Keeps the ongoing stick notification present. After the same context, handler and permission
     * checks as dealFunction, it cancels the notification when the app-used flag is off, and
     * otherwise posts it only when no active notification with stickId is found.
     */
    public final void dealStick() {
        Context c = context.get();
        if (c == null) {
            Logger.logWarningGuarded("notification use a null context for deal stick logic?");
            return;
        }
        if (handler == null) {
            Logger.logWarningGuarded("notification use a null handler for deal stick logic?");
            return;
        }
        boolean enable = hasPermission(c);
        if (!enable) {
            Logger.logWarningGuarded("notification do not have permission for deal stick logic?");
            return;
        }
        boolean isAppUsed = isAppUsed();
        if (!isAppUsed) {
            Logger.logWarningGuarded("notification stick is app used?! " + System.currentTimeMillis());
            NotificationHelper.cancel2(c, NotificationIds.stickId);
            return;
        }
        // Below API 23 isNotificationExist always reports false, so there the stick notification
        // is re-posted on every tick and replaces the previous one with the same id.
        boolean exist = isNotificationExist(c, NotificationIds.stickId);
        if (exist) return;
        NotificationHelper.sendStickNotification(c, NotificationIds.stickId);
        Logger.logDebug("notification stick send..." + System.currentTimeMillis());
    }

    /**
     * The default of false means a missing preference counts as not used.
     */
    public final boolean readAppUsedFlag() {
        return PrefsHelper.getBoolean("key_noti_app_used_2.1.0.4", false);
    }

    /**
     * Returns true without reading preferences whenever NotificationViews.isNougatDevice() is
     * false, so the flag only gates devices where that check passes.
     */
    public final boolean isAppUsed() {
        if (!NotificationViews.isNougatDevice()) return true;
        boolean result = readAppUsedFlag();
        Logger.logVerbose("notification app is used? 2.1.0.4 -> " + result);
        return result;
    }

    /**
     * Body of CancelTask; NotificationHelper.cancel2 absorbs any failure from the system service.
     */
    public final void cancelNotification(int id) {
        Context c = context.get();
        if (c == null) {
            Logger.logWarningGuarded("notification use a null context for do cancel logic?");
            return;
        }
        NotificationHelper.cancel2(c, id);
    }

    /**
     * Removing before posting leaves at most one pending copy of task, so repeated init calls or
     * ticks never stack timers. Needs the handler and task that initCenter creates.
     */
    public final void rescheduleTask(long delay) {
        handler.removeCallbacks(task);
        handler.postDelayed(task, delay);
    }

    /**
     * Repeated calls keep an existing live context, handler and task and only fill in what is
     * missing. It always stores the application context, so no activity is held. Every call still
     * restarts the timer, moving the next tick to 3 seconds from now.
     */
    public final void initCenter(Context c) {
        if (c == null) {
            Logger.logError("a null context for init notification center?");
            return;
        }
        Context application = c.getApplicationContext();
        Context p_c = (context == null) ? null : context.get();
        if (p_c == null) {
            context = new SoftReference<>(application);
        }
        if (isHandlerNull()) {
            handler = new CenterHandler(application, this);
            Logger.logDebug("init notification handler. " + System.currentTimeMillis());
        }
        if (task == null) {
            task = new CenterTask(this);
        }
        rescheduleTask(3000L);
    }

    public final boolean isHandlerNull() {
        return (handler == null);
    }

    /**
     * Unlike dealFunction, this tolerates a null context field. A request that fails these checks
     * is dropped after a log line, although the caller has already returned the id.
     */
    public final void batchDealCancel(int id) {
        Context c = (context == null) ? null : context.get();
        if (c == null) {
            Logger.logWarningGuarded("notification use a null context for cancel notification logic?");
            return;
        }
        if (handler == null) {
            Logger.logWarningGuarded("notification use a null handler for cancel notification logic?");
            return;
        }
        handler.postDelayed(new CancelTask(this, id), 1000L);
    }

    /**
     * Returns -1 for ids of zero or below and otherwise echoes the id. For example, 612 schedules
     * a cancel one second later and returns 612, while stickId 600 returns 600 with nothing
     * scheduled.
     */
    public static synchronized int cancelById(int id) {
        Logger.logVerbose("notification: cancel id is " + id + " ?");
        if (id <= 0) return -1;
        if (id == NotificationIds.stickId) {
            Logger.logWarningGuarded("ignore stick notification cancel......");
            return id;
        }
        instance.batchDealCancel(id);
        return id;
    }

    /**
     * Same rules as cancelById, with the id read from the "extra_notification_id" extra; a missing
     * extra gives the -1 default, so -1 is returned.
     */
    public static synchronized int cancelFromIntent(Intent intent) {
        if (intent == null) {
            Logger.logWarningGuarded("notification: a null intent for cancel?");
            return -1;
        }
        int id = intent.getIntExtra("extra_notification_id", -1);
        Logger.logVerbose("notification: cancel id is " + id + " ?");
        if (id <= 0) return -1;
        if (id == NotificationIds.stickId) {
            Logger.logWarningGuarded("ignore stick notification cancel...");
            return id;
        }
        instance.batchDealCancel(id);
        return id;
    }

    /**
     * Reads the same extra without validation, so zero or negative values pass through unchanged.
     */
    public static synchronized int getIdFromIntent(Intent intent) {
        if (intent == null) {
            Logger.logWarningGuarded("notification: a null intent for get id?");
            return -1;
        }
        return intent.getIntExtra("extra_notification_id", -1);
    }

    /**
     * The class-level lock serialises init with the static cancel entry points.
     */
    public static synchronized void init(Context context) {
        instance.initCenter(context);
    }

    /**
     * Below API 33 only the app-level notification toggle counts. From 33 on, the
     * POST_NOTIFICATIONS runtime permission must also be granted; 0 is
     * PackageManager.PERMISSION_GRANTED.
     */
    public static synchronized boolean hasPermission(Context c) {
        NotificationManagerCompat compat = NotificationManagerCompat.from(c);
        boolean result = compat.areNotificationsEnabled();
        if (Build.VERSION.SDK_INT < 33) return result;
        boolean p = (ContextCompat.checkSelfPermission(c, "android.permission.POST_NOTIFICATIONS") == 0);
        return (result && p);
    }

    /**
     * Scans the notifications this app has active. Any exception is logged and treated as absent,
     * and below API 23 the list is never read, so the result is false.
     */
    public static boolean isNotificationExist(Context context, int id) {
        boolean exist = false;
        try {
            NotificationManager manager = (NotificationManager) context.getSystemService("notification");
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 23) {
                StatusBarNotification[] arr = manager.getActiveNotifications();
                for (StatusBarNotification sbn : arr) {
                    if (sbn.getId() == id) {
                        exist = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("check notification exist error! " + id, e);
        }
        return exist;
    }

    /**
     * True until initCenter has created the handler, that is, before the timer has ever been
     * scheduled.
     */
    public static synchronized boolean isNotStarted() {
        return instance.isHandlerNull();
    }

}
