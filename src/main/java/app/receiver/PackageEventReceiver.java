/*
 * Turns every matching broadcast into a call to send(); the context and the intent's action and
 * extras go unread.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** A package broadcast (the filter its registrar gives) hands on to send(). */
public abstract class PackageEventReceiver extends BroadcastReceiver {
   public abstract void send();

   @Override
   public void onReceive(Context context, Intent intent) {
      send();
   }
}
