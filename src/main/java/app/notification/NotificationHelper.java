/*
 * Builds, posts and cancels the app's notifications by id. Every send method follows the same
 * pipeline: get RemoteViews from NotificationViews, make sure the channel exists, build a
 * NotificationCompat that uses the same custom view for its collapsed, expanded and heads-up
 * layouts, and post it under a fixed id, so a later send replaces the earlier one. Channels are
 * registered again on every send, and all of them are silent, with no lights or vibration.
 * Failures are caught and logged, so callers such as NotificationCenter never see an exception and
 * cannot tell whether anything was posted.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import ads2.EventTracker;

import i.dr.z.p.s.a.R;

import app.util.Logger;

public final class NotificationHelper {

    /**
     * Accepts a null context and catches any exception from the system service; cancelling an id
     * that is not showing has no visible effect.
     */
    public static void cancel2(Context context, int nId) {
        if (context == null) {
            Logger.logError("a null context for notification cancel?");
            return;
        }
        try {
            NotificationManager manager = (NotificationManager) context.getSystemService("notification");
            manager.cancel(nId);
            Logger.logVerbose("notification canceled... " + nId);
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("cancel notification error? " + nId, e);
        }
    }

    /**
     * On API 26 and above, registers the channel before the builder refers to it, and registering
     * an existing id again does not create a second channel, so this runs on every send. Below 26
     * only the id is returned, and NotificationCompat ignores it on those versions.
     */
    public static String createUninstalledChannel(Context context) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationManager manager = (NotificationManager) context.getSystemService("notification");
            NotificationChannel channel = new NotificationChannel(NotificationIds.uninstalledChannelId, NotificationIds.uninstalledChannelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }
        return NotificationIds.uninstalledChannelId;
    }

    /**
     * Same pattern as createUninstalledChannel, for the function channel at high importance.
     */
    public static String createFunctionChannel(Context context) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationManager manager = (NotificationManager) context.getSystemService("notification");
            NotificationChannel channel = new NotificationChannel(NotificationIds.functionChannelId, NotificationIds.functionChannelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }
        return NotificationIds.functionChannelId;
    }

    /**
     * Same pattern again, for the power channel at high importance.
     */
    public static String createPowerChannel(Context context) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationManager manager = (NotificationManager) context.getSystemService("notification");
            NotificationChannel channel = new NotificationChannel(NotificationIds.powerChannelId, NotificationIds.powerChannelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }
        return NotificationIds.powerChannelId;
    }

    /**
     * The stick channel alone uses default importance and takes mainChannelName as its name, so on
     * API 26 and above the ongoing notification is not shown as a heads-up.
     */
    public static String createStickChannel(Context context) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationManager manager = (NotificationManager) context.getSystemService("notification");
            NotificationChannel channel = new NotificationChannel(NotificationIds.stickChannelId, NotificationIds.mainChannelName, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }
        return NotificationIds.stickChannelId;
    }

    /**
     * One small icon shared by every notification built in this class.
     */
    public static int getIconResId() {
        return R.drawable.icon_npbotification_spbmall;
    }

    /**
     * Posts under powerRecommendId on the uninstalled channel; a null layout from
     * NotificationViews means nothing is posted and nothing is logged.
     */
    public static void sendRecommendNotification(Context context) {
        try {
            RemoteViews largeViews = NotificationViews.buildDetailViews(context, NotificationIds.powerRecommendId);
            if (largeViews == null) return;
            int smallIcon = getIconResId();
            String channelId = createUninstalledChannel(context);
            PendingIntent click = NotificationViews.buildClickIntent(context, NotificationIds.powerRecommendId);
            // Priority 1 is PRIORITY_HIGH and visibility 1 is VISIBILITY_PUBLIC in
            // NotificationCompat. The full-screen intent wraps an empty Intent, and its request
            // code is the current time in milliseconds cast to int, so each send creates a
            // distinct PendingIntent instead of matching an earlier one. The true argument marks
            // the full-screen intent as high priority.
            Notification notification = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(smallIcon)
                    .setShowWhen(false)
                    .setContent(largeViews)
                    .setCustomContentView(largeViews)
                    .setCustomBigContentView(largeViews)
                    .setSound(null)
                    .setAutoCancel(true)
                    .setContentIntent(click)
                    .setPriority(1)
                    .setCustomHeadsUpContentView(largeViews)
                    .setCategory("recommendation")
                    .setVisibility(1)
                    .setFullScreenIntent(PendingIntent.getActivity(context, (int)System.currentTimeMillis(), new Intent(), NotificationViews.getPendingIntentFlags()), true)
                    .build();
            NotificationManager manager = (NotificationManager) context.getSystemService("notification");
            manager.notify(NotificationIds.powerRecommendId, notification);
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("send notification of power error?", e);
        }
    }

    /**
     * Same construction as sendRecommendNotification, on the function channel and posted under the
     * given id; when called from NotificationCenter.dealFunction, that id is one of
     * getFunctionIds.
     */
    public static void sendFunctionNotification(Context context, int id) {
        try {
            RemoteViews largeViews = NotificationViews.buildDetailViews(context, id);
            if (largeViews == null) return;
            int smallIcon = getIconResId();
            String channelId = createFunctionChannel(context);
            PendingIntent click = NotificationViews.buildClickIntent(context, id);
            Notification notification = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(smallIcon)
                    .setShowWhen(false)
                    .setContent(largeViews)
                    .setCustomContentView(largeViews)
                    .setCustomBigContentView(largeViews)
                    .setSound(null)
                    .setAutoCancel(true)
                    .setContentIntent(click)
                    .setPriority(1)
                    .setCustomHeadsUpContentView(largeViews)
                    .setCategory("recommendation")
                    .setVisibility(1)
                    .setFullScreenIntent(PendingIntent.getActivity(context, (int)System.currentTimeMillis(), new Intent(), NotificationViews.getPendingIntentFlags()), true)
                    .build();
            NotificationManager manager = (NotificationManager) context.getSystemService("notification");
            manager.notify(id, notification);
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("send notification of function error?", e);
        }

        // show 统计
        if (id == NotificationIds.functionSixthId){
            // This is reached only when the try block completed or threw. A null layout returns
            // early and logs no event, but a failed build or notify still logs one. Each of the
            // six function ids maps to its own event code, and any other id logs nothing.
            EventTracker.logEvent(150037);
        } else if (id == NotificationIds.functionFirstId){
            EventTracker.logEvent(70);
        } else if (id == NotificationIds.functionSecondId){
            EventTracker.logEvent(150069);
        } else if (id == NotificationIds.functionFourthId) {
            EventTracker.logEvent(150071);
        } else if (id == NotificationIds.functionFifthId) {
            EventTracker.logEvent(150073);
        } else if (id == NotificationIds.functionThirdId) {
            EventTracker.logEvent(150095);
        }
    }

    /**
     * Same construction on the power channel, always posted under powerTipId, so each call
     * replaces the previous power notification.
     */
    public static void sendPowerNotification(Context context) {
        try {
            RemoteViews largeViews = NotificationViews.buildDetailViews(context, NotificationIds.powerTipId);
            if (largeViews == null) return;
            int smallIcon = getIconResId();
            String channelId = createPowerChannel(context);
            PendingIntent click = NotificationViews.buildClickIntent(context, NotificationIds.powerTipId);
            Notification notification = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(smallIcon)
                    .setShowWhen(false)
                    .setContent(largeViews)
                    .setCustomContentView(largeViews)
                    .setCustomBigContentView(largeViews)
                    .setSound(null)
                    .setAutoCancel(true)
                    .setContentIntent(click)
                    .setPriority(1)
                    .setCustomHeadsUpContentView(largeViews)
                    .setCategory("recommendation")
                    .setVisibility(1)
                    .setFullScreenIntent(PendingIntent.getActivity(context, (int)System.currentTimeMillis(), new Intent(), NotificationViews.getPendingIntentFlags()), true)
                    .build();
            NotificationManager manager = (NotificationManager) context.getSystemService("notification");
            manager.notify(NotificationIds.powerTipId, notification);
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("send notification of power error?", e);
        }
    }

    /**
     * Builds the ongoing notification: it is not auto-cancelled, setOngoing keeps the user from
     * swiping it away, and no content intent is set on the notification itself. It is posted under
     * the given id, so the repeated calls from dealStick replace it rather than stacking copies.
     */
    public static void sendStickNotification(Context context, int stickId) {
        try {
            NotificationManager manager = (NotificationManager) context.getSystemService("notification");

            RemoteViews largeViews = NotificationViews.buildMainViews(context, stickId);
            int smallIcon = getIconResId();
            String mainChannelId = createStickChannel(context);
            Notification stick = new NotificationCompat.Builder(context, mainChannelId)
                    .setSmallIcon(smallIcon)
                    .setShowWhen(false)
                    .setContent(largeViews)
                    .setCustomContentView(largeViews)
                    .setCustomBigContentView(largeViews)
                    .setSound(null)
                    .setAutoCancel(false)
                    .setPriority(1)
                    .setOngoing(true)
                    .build();
            manager.notify(stickId, stick);
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("send notification of stick error?", e);
        }
    }
}
