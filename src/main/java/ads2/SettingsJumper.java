package ads2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import i.dr.z.p.s.a.R;

import app.util.Logger;

import java.util.List;

/**
 * Jump to some settings activities..
 */
public final class SettingsJumper {
    /**
     * Whether the intent is resolvable?
     * @param context what context do you have.
     * @param intent a possibly resolvable intent.
     * @return true if can be resolved, false overwise..
     */
    public static boolean isIntentResolvable(Activity context, Intent intent) {
        // A null context is reported as unresolvable rather than thrown, so callers can treat
        // false as "do not start".
        try {
            if (context == null) {
                return false;
            }

            PackageManager manager = context.getPackageManager();
            // MATCH_DEFAULT_ONLY limits the match to activities that accept the default category,
            // which is what startActivity needs with an implicit intent.
            List<ResolveInfo> infos = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo info : infos) {
                Logger.logDebug("resolve package: " + info.activityInfo.packageName);
            }
            // Any exception from the package manager is also reported as false, so false means
            // either "no handler" or "query failed".
            return infos.size() > 0;
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("query resolve intent activity failed!", e);
            return false;
        }
    }

    /**
     * Open an app's details page in system settings.
     * @param context where the method called.
     * @param pkg package name of the app to show.
     * @return true if jump successfully, false otherwise..
     */
    public static boolean openAppSettings(Activity context, String pkg) {
        boolean suc = false;
        try {
            if (context == null) {
                return false;
            }

            Intent intent = new Intent();
            // NEW_TASK keeps the settings screen in its own task instead of stacking it onto this
            // activity's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // With "package" scheme and a pkg of "com.example", the data URI is
            // package:com.example; settings reads the target app from it.
            intent.setData(Uri.fromParts("package", pkg, null));
            context.startActivity(intent);

            suc = true;
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("jump app settings error..", e);
            Toast.makeText(context, R.string.tips_jump_app_settings_failed, Toast.LENGTH_SHORT).show();
        }

        return suc;
    }

    /**
     * Jump to the all files access settings activity?
     * @param context what context do you have?
     * @return was successful?
     */
    public static boolean openAllFilesAccessSettings(Activity context) {
        boolean suc = false;
        try {
            if (context == null) {
                return false;
            }

            // Both all-files-access settings actions are used only from API level R upward; older
            // devices get false without a toast.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                return false;
            }

            final Intent intent = new Intent();
            intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));

            // The per-app page is tried first; some devices only offer the general list, so each
            // action is checked before starting it.
            if (isIntentResolvable(context, intent)) {
                context.startActivity(intent);
            }else {
                // Try another settings intent..
                Intent intentFallback = new Intent();
                intentFallback.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                if (isIntentResolvable(context, intentFallback)) {
                    context.startActivity(intentFallback);
                }else {
                    // Cannot jump to settings activity?
                    return false;
                }
            }

            suc = true;
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("jump settings app error.", e);
            Toast.makeText(context, R.string.tips_jump_settings_app_failed, Toast.LENGTH_SHORT).show();
        }

        return suc;
    }

    /**
     * Jump to the settings of this app?
     * @param context what context do you have?
     * @return was successful?
     */
    public static boolean openAppDetailsSettings(Activity context) {
        boolean suc = false;
        try {
            if (context == null) {
                return false;
            }

            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            // Same jump as openAppSettings, but always for this app's own package name.
            context.startActivity(intent);

            suc = true;
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("jump settings app error..", e);
            Toast.makeText(context, R.string.tips_jump_settings_app_failed, Toast.LENGTH_SHORT).show();
        }

        return suc;
    }
}
