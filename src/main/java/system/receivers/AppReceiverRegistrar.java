/*
 * Registers one package-change broadcast receiver on the application context, on Android O and
 * later only. The shared instance keeps a flag so that later calls do nothing. The static register
 * method is synchronized on the class, so calls through it run one at a time.
 */
package system.receivers;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import app.receiver.PackageReceiver;

import app.util.Logger;

public final class AppReceiverRegistrar
{
    public static final AppReceiverRegistrar instance = new AppReceiverRegistrar();

    public boolean registered = false;

    /**
     * Registers the app package receiver.
     */
    public synchronized static void register(final Context context)
    {
        instance.registerAppReceiver(context);
    }

    public final void registerAppReceiver(Context context)
    {
        // Below API 26 the method returns without registering and leaves the flag false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
        {
            Logger.logWarningGuarded("ignore register app receiver...");
            return;
        }

        if (registered)
        {
            Logger.logWarningGuarded("app receiver already init...");
            return;
        }

        // The application context ties the receiver to the app's lifetime rather than to the
        // caller's component.
        context = context.getApplicationContext();
        IntentFilter appFilter = new IntentFilter();
        appFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        appFilter.addAction("android.intent.action.PACKAGE_ADDED");
        appFilter.addAction("android.intent.action.PACKAGE_CHANGED");
        appFilter.addAction("android.intent.action.PACKAGE_FULLY_REMOVED");
        // Package broadcasts carry a package: URI, so without this scheme the filter would match
        // none of them.
        appFilter.addDataScheme("package");
        context.registerReceiver(new PackageReceiver(), appFilter);

        // Set only after registerReceiver returns, so if it throws, the flag stays false and a
        // later call tries again.
        registered = true;
        Logger.logDebug("register app receiver ...");
    }
}
