/*
 * Reacts to charger broadcasts: after null checks and starting the notification center if needed,
 * a power-connected action sends the power notification and records event 72, while a disconnect
 * is just logged.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ads2.EventTracker;

import app.notification.NotificationCenter;
import app.notification.NotificationHelper;

import app.util.Logger;

public final class PowerReceiver extends BroadcastReceiver {
   @Override
   public void onReceive(final Context c, final Intent i) {
      if (i == null) {
         Logger.logErrorUnguarded("power receiver intent is null?");
         return;
      }
      if (c == null) {
         Logger.logErrorUnguarded("power receiver a null context?");
         return;
      }
      // The center is started before the action check because the connected branch sends a
      // notification through it.
      if (NotificationCenter.isNotStarted()) {
         Logger.logWarningGuarded("notification handler is null from power receiver check?");
         NotificationCenter.init(c);
      }                                  
      String action = i.getAction();
      // A null action becomes empty, so neither branch matches and the broadcast is ignored.
      if (action == null) {
         action = "";
      }
      // action= android.intent.action.ACTION_POWER_CONNECTED
      Logger.logDebug("power receiver receive: " + action);
      if (action.equals(Intent.ACTION_POWER_CONNECTED)) {
         Logger.logDebug("phone power connected. " + System.currentTimeMillis());
         NotificationHelper.sendPowerNotification(c);
         EventTracker.logEvent(72); 
      } else if (action.equals(Intent.ACTION_POWER_DISCONNECTED)) {
         Logger.logDebug("phone power disconnected. " + System.currentTimeMillis());
      }
   }
}
