/*
 * Sends the PB__155/PB__502 event pair through FirebaseEvents when the stored last-send time and
 * the current time format to different strings. A system date-change broadcast, or any call to
 * notifyDateChanged, posts a message to a handler on the main looper, and the handler runs the
 * comparison. init must run first: it creates the handler and the context reference, and both
 * later steps return early without them.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.lang.ref.SoftReference;

import ads2.DateFormatUtils;
import app.ui.RefHandler;

public final class DateChangeMonitor {
    /**
     * The only message code the handler acts on.
     */
    public static final int MSG_CHECK_EVENT = 144;
    public static final DateChangeMonitor INSTANCE = new DateChangeMonitor();
    public EventHandler handler = null;
    public SoftReference<Context> contextRef = null;
    /**
     * Set once the receiver is registered, so later init calls skip a second registration.
     */
    public volatile boolean registered = false;

    public static void init(Context context) {
        INSTANCE.registerReceiver(context);
    }

    public static void notifyDateChanged() {
        INSTANCE.postDateChanged();
    }

    public static void triggerDateEvent(DateChangeMonitor m) {
        m.handleDateChanged();
    }

    /**
     * 广播接收
     */
    public static class DateChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            String tag = intent.getAction();
            if (TextUtils.isEmpty(tag)) {
                return;
            }
            if (tag.equals(Intent.ACTION_DATE_CHANGED)) {
                DateChangeMonitor.notifyDateChanged();
            }
        }
    }

    /**
     * 在主线程处理
     */
    public static class EventHandler extends RefHandler<DateChangeMonitor> {
        public EventHandler(DateChangeMonitor instance, Looper looper) {
            super(instance, looper);
        }

        @Override
        public void handle(Message msg, DateChangeMonitor instance) {
            if (msg.what == MSG_CHECK_EVENT) {
                DateChangeMonitor.triggerDateEvent(instance);
            }
        }
    }

    public final void registerReceiver(Context context) {
        if (handler == null) {
            handler = new EventHandler(this, context.getMainLooper());
        }

        // The first context given is kept, and later init calls do not replace it.
        if (contextRef == null) {
            contextRef = new SoftReference<>(context);
        }

        // The handler and context reference are still filled before this early return.
        if (registered) {
            Logger.logWarningGuarded("event 155 ready init!");
            return;
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        context.registerReceiver(new DateChangeReceiver(), filter);
        registered = true;
    }

    public final void postDateChanged() {
        if (handler == null) {
            Logger.logError("a null handler for deal event 155?");
            return;
        }

        // Posting a message instead of calling handleDateChanged directly moves the check onto the
        // handler's looper, which registerReceiver takes from the context's main looper.
        handler.sendEmptyMessage(MSG_CHECK_EVENT);
    }

    public final void handleDateChanged() {
        if (contextRef == null) {
            Logger.logError("a null context for deal event 155?");
            return;
        }

        Context context = contextRef.get();
        if (context == null) {
            Logger.logError("a null context for deal event 155??");
            return;
        }

        // A stored value of 0, the default, means the pair was never sent. It is then sent and the
        // time stored without any comparison.
        long lastSendTime = PrefsHelper.getLong("e155", 0L);
        if (lastSendTime <= 0) {
            Logger.logDebug("first time init event 155?");
            FirebaseEvents.logEvent155();
            PrefsHelper.saveLong("e155", System.currentTimeMillis());
        } else {
            String lastDate = DateFormatUtils.formatDate(lastSendTime);
            String curDate = DateFormatUtils.formatDate(System.currentTimeMillis());
            // A send happens only when the two formatted strings differ. Equal strings mean the
            // pair was already sent under the same formatted value.
            if (!curDate.equals(lastDate)) {
                FirebaseEvents.logEvent155();
                PrefsHelper.saveLong("e155", System.currentTimeMillis());
            }
        }
    }
}
