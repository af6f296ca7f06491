/*
 * Builds the custom notification layouts and the tap actions behind them. Every tap target goes to
 * LaunchActivity with a "to" key and an "extra_notification_id" extra. resolveTargetClass maps
 * those same keys to concrete activities and falls back to MainTabActivity. Layouts are chosen
 * from the SDK level through isNougatDevice and isXiaomiDevice. The detail views also show live
 * values read when they are built: battery percent, process count or temperature. All members are
 * static and share no state, so calls may come in any order.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.widget.RemoteViews;

import app.splash.ScanAnimActivity;
import app.splash.LaunchActivity;
import app.splash.MainTabActivity;
import app.splash.ProcessActivity;
import app.splash.BatteryActivity;
import app.splash.PhotoCleanAnimActivity;
import app.splash.ClipboardLoadingActivity;
import app.splash.EmptyFolderLoadingActivity;
import app.splash.CpuTempLoadingActivity;
import app.splash.VideoCleanAnimActivity;
import app.splash.JunkScanActivity;

import ads2.AppInfoScanner;
import ads2.DataRefresher;
import ads2.BatteryUtils;
import ads2.DeviceInfo;

import app.receiver.SimpleReceiver;

import app.util.Logger;

import i.dr.z.p.s.a.R;

/**
 * Static helpers only; nothing here keeps state between calls, so each build reads fresh system
 * values.
 */
public final class NotificationViews {

    /**
     * Uses the same "to" keys that the intents below put into their extras, so a new destination
     * must be added both here and where the intent is built. A null key throws, because a switch
     * on a String calls hashCode on it.
     */
    public static Class<?> resolveTargetClass(String to) {
        switch (to) {
            case "junk":
                return ScanAnimActivity.class;
            case "process":
                return ProcessActivity.class;
            case "files":
                return JunkScanActivity.class;
            case "clipboard":
                return ClipboardLoadingActivity.class;
            case "empty_folder":
                return EmptyFolderLoadingActivity.class;
            case "cpu":
                return CpuTempLoadingActivity.class;
            case "photos":
                return PhotoCleanAnimActivity.class;
            case "videos":
                return VideoCleanAnimActivity.class;
            case "power":
                return BatteryActivity.class;
            // Any unknown key, including "power" spelled differently, lands on MainTabActivity
            // rather than failing.
            default:
                return MainTabActivity.class;
        }
    }

    /**
     * On Android 12 (S) and later a PendingIntent must declare whether it is mutable, so
     * FLAG_IMMUTABLE is added there. FLAG_UPDATE_CURRENT makes a PendingIntent that matches an
     * existing one replace its extras rather than keep the old ones.
     */
    public static int getPendingIntentFlags() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? (PendingIntent.FLAG_UPDATE_CURRENT |
                PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.FLAG_UPDATE_CURRENT;
    }

    /**
     * 根据通知功能，返回整个点击的入口，用于进入main页面
     */
    public static PendingIntent buildClickIntent(Context context, int notificationFunctionId) {
        Intent intent;

        // Ids with no case here, such as functionThirdId, skip LaunchActivity and the extras and
        // open MainTabActivity directly. The Intent is still built and flagged the same way.
        switch (notificationFunctionId) {
            case NotificationIds.powerTipId:
                intent = new Intent(context, LaunchActivity.class);
                intent.putExtra("to", "power");
                intent.putExtra("extra_notification_id", notificationFunctionId);
                break;
            case NotificationIds.functionSecondId:
                intent = new Intent(context, LaunchActivity.class);
                intent.putExtra("to", "process");
                intent.putExtra("extra_notification_id", notificationFunctionId);
                break;
            case NotificationIds.functionFirstId:
            case NotificationIds.powerRecommendId:
                intent = new Intent(context, LaunchActivity.class);
                intent.putExtra("to", "junk");
                intent.putExtra("extra_notification_id", notificationFunctionId);
                break;
            case NotificationIds.functionFifthId:
                intent = new Intent(context, LaunchActivity.class);
                intent.putExtra("to", "empty_folder");
                intent.putExtra("extra_notification_id", notificationFunctionId);
                break;
            case NotificationIds.functionFourthId:
                intent = new Intent(context, LaunchActivity.class);
                intent.putExtra("to", "clipboard");
                intent.putExtra("extra_notification_id", notificationFunctionId);
                break;
            case NotificationIds.functionSixthId:
                intent = new Intent(context, LaunchActivity.class);
                intent.putExtra("to", "files");
                intent.putExtra("extra_notification_id", notificationFunctionId);
                break;
            default:
                intent = new Intent(context, MainTabActivity.class);
        }

        // CLEAR_TOP with SINGLE_TOP reuses a running instance of the target instead of stacking a
        // new copy. NEW_TASK is needed because a notification launches the activity from outside
        // any existing task.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        // These flags match what getPendingIntentFlags returns. The request code is the current
        // time truncated to int, so each call normally gets its own PendingIntent. Two calls in
        // the same millisecond share a code, and the later call then overwrites the earlier one's
        // extras.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Collapsed view with four shortcut buttons. Nougat devices are checked first, so SDK 24 and
     * 25 take the a7 layout even though they are also below S. Every other pre-S device gets the
     * second layout, and S and later get the third.
     */
    public static RemoteViews buildMainViews(Context context, int id) {
        RemoteViews mainView;

        if (isNougatDevice()) {
            mainView = new RemoteViews(context.getPackageName(), R.layout.notification_spbtick_bpbig_a7);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            mainView = new RemoteViews(context.getPackageName(), R.layout.notification_spbtick_bpbig);
        } else {
            mainView = new RemoteViews(context.getPackageName(), R.layout.notification_spbtick_npbormal);
        }
        // Unlike the detail-view intents, these four set no activity flags. Launch behaviour
        // therefore depends only on what the PendingIntent adds.
        Intent processIntent = new Intent();
        processIntent.setClass(context, LaunchActivity.class);
        processIntent.putExtra("to", "process");
        processIntent.putExtra("extra_notification_id", id);
        // The fixed request codes 11, 22, 33 and 44 keep the four buttons' PendingIntents
        // distinct. Reusing one code for two buttons would make FLAG_UPDATE_CURRENT overwrite the
        // first button's extras with the second's.
        PendingIntent process = PendingIntent.getActivity(
                context, 11, processIntent, getPendingIntentFlags());
        mainView.setOnClickPendingIntent(R.id.mNotiProcess, process);

        Intent junkIntent = new Intent();
        junkIntent.setClass(context, LaunchActivity.class);
        junkIntent.putExtra("to", "junk");
        junkIntent.putExtra("extra_notification_id", id);
        PendingIntent junk = PendingIntent.getActivity(
                context, 22, junkIntent, getPendingIntentFlags());
        mainView.setOnClickPendingIntent(R.id.mNotiJunk, junk);

        Intent batteryIntent = new Intent();
        batteryIntent.setClass(context, LaunchActivity.class);
        batteryIntent.putExtra("to", "power");
        batteryIntent.putExtra("extra_notification_id", id);
        PendingIntent power = PendingIntent.getActivity(
                context, 33, batteryIntent, getPendingIntentFlags());
        mainView.setOnClickPendingIntent(R.id.mNotiBattery, power);

        Intent cpuIntent = new Intent();
        cpuIntent.setClass(context, LaunchActivity.class);
        cpuIntent.putExtra("to", "cpu");
        cpuIntent.putExtra("extra_notification_id", id);
        PendingIntent cpu = PendingIntent.getActivity(
                context, 44, cpuIntent, getPendingIntentFlags());
        mainView.setOnClickPendingIntent(R.id.mNotiCpu, cpu);
        return mainView;
    }

    /**
     * Expanded view for one notification id. Returns null when the id has no layout case, so
     * callers must check before attaching the result.
     */
    public static RemoteViews buildDetailViews(Context context, int id) {
        boolean isNougatDevice = isNougatDevice();
        // Besides choosing the smaller layouts, this flag later decides whether the close button
        // gets a handler. Any device on S or later counts as true here.
        boolean isXiaoMiDevice = isXiaomiDevice();
        // -1 is a sentinel that no layout resource uses; it stays -1 for ids missing from the
        // switch.
        int layout = -1;

        // Each case first picks its a7 layout on Nougat; otherwise the brand/SDK flag picks
        // between the plain and the bpbig layout. functionThirdId has a layout here but no entry
        // in buildClickIntent.
        switch (id) {
            case NotificationIds.powerTipId:
                if (isNougatDevice) {
                    layout = R.layout.notification_fpbunction_ppbower_cpbonnected_a7;
                } else {
                    layout = R.layout.notification_fpbunction_ppbower_cpbonnected;
                }
                // The power notification never gets a close button
                isXiaoMiDevice = true;
                break;
            case NotificationIds.functionSecondId:
                if (isNougatDevice) {
                    layout = R.layout.notification_fpbunction_ppbrocess_mpbanage_bpbig_a7;
                } else {
                    if (isXiaoMiDevice) {
                        layout = R.layout.notification_fpbunction_ppbrocess_mpbanage;
                    } else {
                        layout = R.layout.notification_fpbunction_ppbrocess_mpbanage_bpbig;
                    }
                }
                break;
            case NotificationIds.functionFirstId:
                if (isNougatDevice) {
                    layout = R.layout.notification_fpbunction_cpblean_jpbunk_bpbig_a7;
                } else {
                    if (isXiaoMiDevice) {
                        layout = R.layout.notification_fpbunction_cpblean_jpbunk;
                    } else {
                        layout = R.layout.notification_fpbunction_cpblean_jpbunk_bpbig;
                    }
                }
                break;
            case NotificationIds.functionFourthId:
                if (isNougatDevice) {
                    layout = R.layout.notification_fpbunction_cpblipboard_cpblean_bpbig_a7;
                } else {
                    if (isXiaoMiDevice) {
                        layout = R.layout.notification_fpbunction_cpblipboard_cpblean;
                    } else {
                        layout = R.layout.notification_fpbunction_cpblipboard_cpblean_bpbig;
                    }
                }
                break;
            case NotificationIds.functionThirdId:
                if (isNougatDevice) {
                    layout = R.layout.notification_fpbunction_cpbpu_tpbemp_bpbig_a7;
                } else {
                    if (isXiaoMiDevice) {
                        layout = R.layout.notification_fpbunction_cpbpu_tpbemp;
                    } else {
                        layout = R.layout.notification_fpbunction_cpbpu_tpbemp_bpbig;
                    }
                }
                break;
            case NotificationIds.powerRecommendId:
                if (isNougatDevice) {
                    layout = R.layout.notification_fpbunction_apbpp_upbninstalled_bpbig_a7;
                } else {
                    if (isXiaoMiDevice) {
                        layout = R.layout.notification_fpbunction_apbpp_upbninstalled;
                    } else {
                        layout = R.layout.notification_fpbunction_apbpp_upbninstalled_bpbig;
                    }
                }
                break;
            case NotificationIds.functionFifthId:
                if (isNougatDevice) {
                    layout = R.layout.notification_fpbunction_epbmpty_fpbolder_cpblean_bpbig_a7;
                } else {
                    if (isXiaoMiDevice) {
                        layout = R.layout.notification_fpbunction_epbmpty_fpbolder_cpblean;
                    } else {
                        layout = R.layout.notification_fpbunction_epbmpty_fpbolder_cpblean_bpbig;
                    }
                }
                break;
            case NotificationIds.functionSixthId:
                if (isNougatDevice) {
                    layout = R.layout.notification_fpbunction_lpbarge_fpbile_bpbig_a7;
                } else {
                    if (isXiaoMiDevice) {
                        layout = R.layout.notification_fpbunction_lpbarge_fpbile;
                    } else {
                        layout = R.layout.notification_fpbunction_lpbarge_fpbile_bpbig;
                    }
                }
                break;
        }
        RemoteViews detailViews = null;
        // Text and click handlers are only applied once a layout exists, which keeps the null
        // result for unknown ids.
        if (layout != -1) {
            detailViews = new RemoteViews(context.getPackageName(), layout);
            if (id == NotificationIds.powerTipId) {
                // The integer percent is written as bare digits: 80 becomes "80", with no percent
                // sign added.
                int power = BatteryUtils.getBatteryPercent(context);
                detailViews.setTextViewText(R.id.mPowerPercentTv, power + "");
            }

            if (id == NotificationIds.functionSecondId) {
                // Counts the list that AppInfoScanner returns for false. An empty list is shown as
                // 1, so the text never says zero processes. For example, size 0 gives "1
                // Processes".
                int count = AppInfoScanner.get(false).size();
                if (count == 0) {
                    count = 1;
                }

                // The formatted string resource may contain HTML markup, hence Html.fromHtml. If
                // formatting or parsing throws, the fallback below writes a plain English
                // sentence, so the view is never left without text.
                try {
                    String text = context.getString(R.string.notification_function_clean_process_2, count + " Processes");
                    detailViews.setTextViewText(R.id.tvMsg, Html.fromHtml(text));
                } catch (Exception e) {
                    // Fallback used only when the resource path throws; it shows the same count
                    // and logs the exception.
                    String text = count + " Processes are running, check now.";

                    detailViews.setTextViewText(R.id.tvMsg, text);
                    Logger.logErrorUnguardedWithThrowable("notification format process error?", e);
                }
            }

            if (id == NotificationIds.functionThirdId) {
                // The float is turned into text with default float formatting, so 45 shows as
                // "45.0", with no rounding or unit conversion.
                float temp = DataRefresher.getTemperature();
                try {
                    String text = context.getString(R.string.des_exit_tips_cpu_temp, temp + "");
                    detailViews.setTextViewText(R.id.tvMsg, Html.fromHtml(text));
                } catch (Exception e) {
                    String text = "The phone temperature reaches " + temp + "\u00B0C, identify the cause.";
                    detailViews.setTextViewText(R.id.tvMsg, text);
                    Logger.logErrorUnguardedWithThrowable("notification format cpu temp error?", e);
                }
            }
        }

        // Every branch below targets the same R.id.tvClean button. At most one branch matches a
        // given id, and each routes through LaunchActivity with the "to" key for that
        // notification.
        if (detailViews != null) {
            Intent clickIntent = null;

            if (id == NotificationIds.powerTipId) {
                clickIntent = new Intent();
                clickIntent.putExtra("to", "power");
                clickIntent.putExtra("extra_notification_id", id);
                clickIntent.setClass(context, LaunchActivity.class);
                clickIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                // The time-based request code keeps this PendingIntent separate from ones made for
                // earlier notifications, so an older notification's button keeps its own extras.
                PendingIntent power = PendingIntent.getActivity(
                        context, (int) System.currentTimeMillis(), clickIntent, getPendingIntentFlags());
                detailViews.setOnClickPendingIntent(R.id.tvClean, power);
            }

            if (id == NotificationIds.functionSecondId) {
                clickIntent = new Intent();
                clickIntent.putExtra("to", "process");
                clickIntent.putExtra("extra_notification_id", id);
                clickIntent.setClass(context, LaunchActivity.class);
                clickIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent power = PendingIntent.getActivity(
                        context, (int) System.currentTimeMillis(), clickIntent, getPendingIntentFlags());
                detailViews.setOnClickPendingIntent(R.id.tvClean, power);
            }

            // Both ids open the junk flow, matching the shared case in buildClickIntent.
            if (id == NotificationIds.functionFirstId || id == NotificationIds.powerRecommendId) {
                clickIntent = new Intent();
                clickIntent.putExtra("to", "junk");
                clickIntent.putExtra("extra_notification_id", id);
                clickIntent.setClass(context, LaunchActivity.class);
                clickIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent power = PendingIntent.getActivity(
                        context, (int) System.currentTimeMillis(), clickIntent, getPendingIntentFlags());
                detailViews.setOnClickPendingIntent(R.id.tvClean, power);
            }

            if (id == NotificationIds.functionFifthId) {
                clickIntent = new Intent();
                clickIntent.putExtra("to", "empty_folder");
                clickIntent.putExtra("extra_notification_id", id);
                clickIntent.setClass(context, LaunchActivity.class);
                clickIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent power = PendingIntent.getActivity(
                        context, (int) System.currentTimeMillis(), clickIntent, getPendingIntentFlags());
                detailViews.setOnClickPendingIntent(R.id.tvClean, power);
            }

            // functionThirdId is reachable from this button even though buildClickIntent sends the
            // same id to MainTabActivity.
            if (id == NotificationIds.functionThirdId) {
                clickIntent = new Intent();
                clickIntent.putExtra("to", "cpu");
                clickIntent.putExtra("extra_notification_id", id);
                clickIntent.setClass(context, LaunchActivity.class);
                clickIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent cpu = PendingIntent.getActivity(
                        context, (int) System.currentTimeMillis(), clickIntent, getPendingIntentFlags());
                detailViews.setOnClickPendingIntent(R.id.tvClean, cpu);
            }

            if (id == NotificationIds.functionFourthId) {
                clickIntent = new Intent();
                clickIntent.putExtra("to", "clipboard");
                clickIntent.putExtra("extra_notification_id", id);
                clickIntent.setClass(context, LaunchActivity.class);
                clickIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent clipboard = PendingIntent.getActivity(
                        context, (int) System.currentTimeMillis(), clickIntent, getPendingIntentFlags());
                detailViews.setOnClickPendingIntent(R.id.tvClean, clipboard);
            }

            if (id == NotificationIds.functionSixthId) {
                clickIntent = new Intent();
                clickIntent.putExtra("to", "files");
                clickIntent.putExtra("extra_notification_id", id);
                clickIntent.setClass(context, LaunchActivity.class);
                clickIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent largeFiles = PendingIntent.getActivity(
                        context, (int) System.currentTimeMillis(), clickIntent, getPendingIntentFlags());
                detailViews.setOnClickPendingIntent(R.id.tvClean, largeFiles);
            }

            // The close icon only gets a handler when the flag is false: non-matching brands below
            // S, and never for the power tip. The broadcast carries the notification id so that
            // SimpleReceiver can tell which notification was closed.
            if (!isXiaoMiDevice) {
                Intent intent = new Intent(context, SimpleReceiver.class);
                intent.putExtra("extra_notification_id", id);
                detailViews.setOnClickPendingIntent(R.id.mNotiCloseIv,
                        PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, getPendingIntentFlags()));
            }
        }
        return detailViews;
    }

    /**
     * True only for SDK 24 or 25. Any exception from reading the version is treated as "not
     * Nougat", so layout selection falls through to the other branches instead of crashing.
     */
    public static boolean isNougatDevice() {
        try {
            final int version = DeviceInfo.getSdkVersion();
            return version == 24 || version == 25;
        } catch (final Exception ignored) {
            return false;
        }
    }

    /**
     * Despite the brand check, this also returns true for every device on S or later. On those
     * devices buildDetailViews therefore always uses the non-bpbig layouts and wires no close
     * button.
     */
    public static boolean isXiaomiDevice() {
        String brand = Build.BRAND;
        // A null brand becomes empty so that equalsIgnoreCase is called on a non-null string. An
        // empty brand then matches neither name and relies only on the SDK test.
        brand = brand == null ? "" : brand;
        // The comparison ignores case, so any upper- or lower-case spelling of either brand string
        // matches.
        return brand.equalsIgnoreCase("Xiaomi") || brand.equalsIgnoreCase("Redmi")
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
