/*
 * Checks the received intent and context, makes sure the notification center is started, then
 * hands the intent to the center for cancelling.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.notification.NotificationCenter;

import app.util.Logger;

public final class SimpleReceiver extends BroadcastReceiver {
   @Override
   public void onReceive(final Context c, final Intent i) {
      // Logged before the null checks, so even a rejected broadcast leaves a timestamped entry.
      Logger.logDebug("simple receiver receive... " + System.currentTimeMillis());
      if (i == null) {
         Logger.logErrorUnguarded("simple receiver intent is null?");
         return;
      }
      if (c == null) {
         Logger.logErrorUnguarded("simple receiver a null context?");
         return;
      }
      // Initialisation comes before cancelFromIntent so the cancel call reaches a started center.
      if(NotificationCenter.isNotStarted()) {
         Logger.logWarningGuarded("notification handler is null from simple receiver check?");
         NotificationCenter.init(c);
      }                               
      NotificationCenter.cancelFromIntent(i);
   }
}
