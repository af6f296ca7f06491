/*
 * Handles package broadcasts: after checking the intent and context and starting the notification
 * center if needed, it reads the package name from the intent's data URI. Installs start a scan of
 * that package, replace and remove events are only logged, and a full removal sends a
 * recommendation notification, records event 74 and passes the package to the uninstaller handler.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ads2.AppInfoScanner;
import ads2.EventTracker;
import ads2.StringUtils;

import app.notification.NotificationCenter;
import app.notification.NotificationHelper;

import app.util.Logger;

public final class PackageReceiver extends BroadcastReceiver {
   @Override
   public void onReceive(final Context c, final Intent i) {
      if (i == null) {
         Logger.logErrorUnguarded("app receiver intent is null?");
         return;
      }
      if (c == null) {
         Logger.logErrorUnguarded("app receiver a null context?");
         return;
      }
      // A broadcast can arrive in a process where the notification center was never started, so it
      // is set up here from the receiver's context before any action is handled.
      if(NotificationCenter.isNotStarted()) {
         Logger.logWarningGuarded("notification handler is null from app receiver check?");
         NotificationCenter.init(c);
      }                              
      String action = i.getAction();
      // A missing action becomes empty so the equals checks below run without a null pointer
      // exception and no branch matches.
      if (action == null) {
         action = "";
      }
      Logger.logDebug("app receiver receive: " + action);
      if(action.equals(Intent.ACTION_PACKAGE_ADDED)) {
         final Uri data = i.getData();
         String pkg = "";
         if (data != null) {
            // For a package URI such as package:com.example.app the scheme-specific part is the
            // bare name com.example.app; with no data the name stays empty.
            pkg = data.getSchemeSpecificPart();
         }
         Logger.logDebug("a app install? " + System.currentTimeMillis() + " pkg: " + pkg);
         // An empty name skips the scan; the 100L value is passed through unchanged.
         if (StringUtils.isNotEmpty(pkg)) {
            AppInfoScanner.scan(c, pkg, 100L);
         }
      } else if (action.equals(Intent.ACTION_PACKAGE_REPLACED)) {
         final Uri data = i.getData();
         String pkg = "";
         if (data != null) {
            pkg = data.getSchemeSpecificPart();
         }
         // EXTRA_REPLACING defaults to false when absent and is read here only for the log line.
         final boolean replacing = i.getBooleanExtra(Intent.EXTRA_REPLACING, false);
         Logger.logDebug("a app replaced? " + System.currentTimeMillis() + " pkg: " + pkg + "  is replace? " + replacing);
      } else if (action.equals(Intent.ACTION_PACKAGE_REMOVED)) {
         final Uri data = i.getData();
         String pkg = "";
         if (data != null) {
            pkg = data.getSchemeSpecificPart();
         }
         final boolean replacing = i.getBooleanExtra(Intent.EXTRA_REPLACING, false);
         Logger.logDebug("a app removed? " + System.currentTimeMillis() + " pkg: " + pkg + "  is replace? " + replacing);
      } else if (action.equals(Intent.ACTION_PACKAGE_FULLY_REMOVED)) {
         final Uri data = i.getData();
         String pkg = "";
         if (data != null) {
            pkg = data.getSchemeSpecificPart();
         }
         final boolean replacing = i.getBooleanExtra(Intent.EXTRA_REPLACING, false);
         Logger.logDebug("a app fully removed? " + System.currentTimeMillis() + " pkg: " + pkg + "  is replace? " + replacing);
         NotificationHelper.sendRecommendNotification(c);
         EventTracker.logEvent(74);
         // Unlike the install branch, the name is not checked for emptiness, so an intent without
         // data passes an empty string.
         AppInfoScanner.uninstall(pkg);
      }
   }
}
