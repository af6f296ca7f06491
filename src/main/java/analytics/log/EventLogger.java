/*
 * Declares the event-reporting contract. logEvent records one named event with a parameter and a
 * remark, and each setter configures the reporter and returns an EventLogger, so settings can be
 * chained in one expression before events are logged.
 */
package analytics.log;

import androidx.annotation.NonNull;

/**
 * 打点上报方法接口
 */
public interface EventLogger {
    /**
     * 上传打点
     *
     * @param eventName  事件名称
     * @param eventParam 事件参数
     * @param remark     备注
     */
    void logEvent(String eventName, String eventParam, String remark);

    @NonNull
    EventLogger setEnabled(boolean uploadEnabled);

    @NonNull
    EventLogger setDeviceId(String deviceId);

    @NonNull
    EventLogger setAppId(String appId);

    @NonNull
    EventLogger setSessionId(String sessionId);

    @NonNull
    EventLogger setUtmSource(String mediaSource);

    @NonNull
    EventLogger setPackageName(String appSource);

    @NonNull
    EventLogger setStartTime(long eventTime);

    /**
     * The parameter is named uploadDelay, and EventTracker stores it as the delay in seconds
     * between flushes, not as a row count.
     */
    @NonNull
    EventLogger setBatchSize(int uploadDelay);

    @NonNull
    EventLogger setAdvertisingId(String advertisingId);

    @NonNull
    EventLogger setPlatform(String appType);

    @NonNull
    EventLogger setServerUrl(String uploadUrl);

    @NonNull
    EventLogger setCountryCode(String country);

    @NonNull
    EventLogger setCustomerId(String userId);

    @NonNull
    EventLogger setMode(boolean debug);
}
