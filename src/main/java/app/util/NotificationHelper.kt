/*
 * Posts two kinds of notifications built from RemoteViews. The first is a persistent, ongoing
 * notification that is posted only if no active notification has the same id. The second is an
 * auto-cancelling, high-priority notification that opens a given Intent when tapped. On Android O
 * and above, each method registers a silent channel before notifying, because the builder's
 * channel id must match a registered channel.
 */
package app.util

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import ads2.EventTracker.logError as recordError
import app.util.Logger.logDebug

object NotificationHelper {

    /**
     * On S and above the PendingIntent is immutable. On all versions, FLAG_UPDATE_CURRENT replaces
     * the extras of a matching existing PendingIntent.
     */
    private val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }

    fun createMainNotification(
        mContext: Context,
        remoteView: RemoteViews,
        icon: Int,
        id: Int,
        name: String
    ) {
        val notificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // before post, check if it was posted, if not post notification
        var isExisted = false
        // activeNotifications exists only from Android M, so below M the duplicate check is
        // skipped and the notification is always posted. A RuntimeException while reading it is
        // printed and reported, and nothing is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val notifications = notificationManager.activeNotifications
                for (statusBarNotification in notifications) {
                    if (statusBarNotification.id == id) {
                        isExisted = true
                    }
                }
            } catch (e: RuntimeException) {
                e.printStackTrace()
                recordError(e)
                return
            }
        }
        // When a notification with this id is already showing, nothing is rebuilt, so a changed
        // remoteView is not applied until that notification is gone.
        if (isExisted) {
            logDebug("main stick notification is exist? " + System.currentTimeMillis())
            return
        }
        // The channel id is name followed by id, e.g. name "main" and id 7 give "main7"; the same
        // string is used for the builder and for the channel.
        val builder = NotificationCompat.Builder(mContext, "$name$id")
            .setSmallIcon(icon)
            .setShowWhen(false)
            .setCustomContentView(remoteView)
            .setSound(null)
            .setAutoCancel(false)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOngoing(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "$name$id",
                name, NotificationManager.IMPORTANCE_DEFAULT
            )
            // On O and above the channel's sound setting applies rather than the builder's
            // setSound(null), so the channel is made silent here too.
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(id, builder.build())
        logDebug("send main stick notification.")
    }

    /**
     * channelId serves as both the PendingIntent request code and the notification id, while id is
     * the channel id. Posting again with the same channelId replaces the earlier notification and,
     * through FLAG_UPDATE_CURRENT, the extras of a matching earlier content intent.
     */
    @SuppressLint("StringFormatInvalid", "SuspiciousIndentation")
    fun sendNotification(
        mContext: Context,
        intent: Intent,
        remoteView: RemoteViews,
        channelId: Int,
        icon: Int,
        id: String,
        name: String
    ) {
        val notificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val builder = NotificationCompat.Builder(mContext, id)
            .setSmallIcon(icon)
            .setShowWhen(false)
            .setContent(remoteView)
            .setContentIntent(
                PendingIntent.getActivity(
                    mContext,
                    channelId,
                    intent,
                    flag
                )
            )
            .setCustomContentView(remoteView)
            .setCustomHeadsUpContentView(remoteView)
            .setSound(null)
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setFullScreenIntent(
                PendingIntent.getActivity(
                    mContext,
                    channelId,
                    Intent(),
                    flag
                ), true
            )
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                id,
                name, NotificationManager.IMPORTANCE_HIGH
            )
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(channelId, builder.build())
    }

}
