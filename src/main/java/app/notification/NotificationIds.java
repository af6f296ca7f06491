/*
 * Constants shared by NotificationHelper and NotificationCenter: channel ids and names, fixed
 * notification ids, and the preference key for the function cycle. Posting under a fixed id
 * replaces any notification already shown with that id, and NotificationCenter refuses to cancel
 * stickId through its cancel entry points.
 */
package app.notification;

public final class NotificationIds {

    //========================================= 通知的渠道ID
    // 常驻通知
    public static final String stickChannelId = "id_stick";

    // 功能通知
    public static final String functionChannelId = "id_function";

    // 电量通知
    public static final String powerChannelId = "id_power";

    // app卸载提醒通知
    public static final String uninstalledChannelId = "id_app_uninstalled";

    //========================================= 通知的渠道名
    // 常驻通知
    public static final String mainChannelName = "MAIN";

    // 功能通知
    public static final String functionChannelName = "FUNCTION";

    // 电量通知
    public static final String powerChannelName = "POWER";

    // app卸载提醒通知
    public static final String uninstalledChannelName = "APP_UNINSTALLED";

    //========================================= 通知的ID
    // 常驻通知
    public static final int stickId = 600;

    // 功能通知
    public static final int functionFirstId = 610;
    /**
     * The function ids run in sequence from 610 to 615, and each one also selects its own event
     * code in sendFunctionNotification.
     */
    public static final int functionSecondId = 611;
    public static final int functionThirdId = 612;
    public static final int functionFourthId = 613;
    public static final int functionFifthId = 614;
    public static final int functionSixthId = 615;

    // 电量通知
    public static final int powerTipId = 619;

    // app卸载提醒通知
    public static final int powerRecommendId = 620;

    /**
     * Returns a new array in rotation order on every call. dealFunction walks it by index, so
     * reordering or adding ids changes which id follows the stored last one.
     */
    public static int[] getFunctionIds() {
        return new int[]{
                functionFirstId,
                functionSecondId,
                functionThirdId,
                functionFourthId,
                functionFifthId,
                functionSixthId
        };
    }

    //========================================= 通知的其他属性
    public static final String timestampFunctionBaseKey = "notification_timestamp_function_base";

}
