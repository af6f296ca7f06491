/*
 * Registers one charger connect and disconnect receiver on the application context, on Android O
 * and later only. The shared instance's flag makes repeat calls no-ops. The synchronized static
 * register method runs calls one at a time.
 */
package system.receivers;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import app.receiver.PowerReceiver;

import app.util.Logger;

public final class PowerReceiverRegistrar
{
    public static final PowerReceiverRegistrar instance = new PowerReceiverRegistrar();

    public boolean registered = false;

    /**
     * Registers the power receiver.
     */
    public synchronized static void register(final Context context)
    {
        instance.registerPowerReceiver(context);
    }

    public final void registerPowerReceiver(Context context)
    {
        // Below API 26 nothing is registered, and the flag stays false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
        {
            Logger.logWarningGuarded("ignore register power receiver...");
            return;
        }

        if (registered)
        {
            Logger.logWarningGuarded("power receiver already init...");
            return;
        }

        // The application context keeps the receiver alive beyond the caller's component.
        context = context.getApplicationContext();

        IntentFilter powerFilter = new IntentFilter();
        powerFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
        powerFilter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");

        context.registerReceiver(new PowerReceiver(), powerFilter);

        // Set only after registration returns, so a failed attempt can be retried.
        registered = true;
        Logger.logDebug("register power receiver ...");
    }
}
