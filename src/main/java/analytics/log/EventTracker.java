/*
 * Records analytics events in the local log database and uploads them in batches through a
 * self-rescheduling loop run by a main-thread Handler. logEvent stores an event when uploading is
 * enabled and, on its first call, schedules a flush. After the delay the Handler runs
 * loadLocalData, which reads up to batchSize rows, serializes them in commitEvents and posts them
 * in uploadEvents. Empty reads, read errors, serialization failures and finished requests each
 * call scheduleFlush again, and a successful upload deletes the rows just sent. pendingEvents
 * carries the batch from the read to that delete.
 */
package analytics.log;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.report.LogEntry;

import io.reactivex.annotations.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.network.client.ApiClient;
import app.network.client.ResponseCallback;

import app.dao.LogQueryCallback;

import app.support.ReportLogger;

/**
 * 打点上报实现类
 */
public class EventTracker implements EventLogger {

    public static final String USER_ID_KEY = "USER_ID";
    public static EventTracker instance;
    public final Context context;
    public final String appVersion;
    public final String osVersion;
    public final String deviceModel;
    public final String screenResolution;
    /**
     * Bound to the main looper, so loadLocalData and the DAO callbacks it starts run on the main
     * thread. Message what 1 is the only one it acts on, and scheduleFlush keeps at most one of
     * them pending.
     */
    public final Handler handler;
    /**
     * Fixed row limit for each database read; setBatchSize does not change it.
     */
    public final int batchSize = 100;
    /**
     * Replaced by each read, including with an empty or null list, and deleteEvents deletes
     * whatever it holds at that moment.
     */
    public List<LogEntry> pendingEvents;
    public String advertisingId;
    public String appType;
    public String deviceId;
    public String appId;
    public boolean uploadEnabled = false;
    public String serverUrl;
    public String country;
    public boolean debug;
    /**
     * Set true by the first logEvent and never cleared in this class, so later events only store
     * rows. The loop then keeps itself alive through the scheduleFlush calls in its callbacks.
     */
    public volatile boolean flushing = false;
    public String sessionId;
    public String appSource;
    public String mediaSource;
    public String afId;
    public ApiClient uploader;
    public long eventTime;
    /**
     * Delay between flushes in seconds, set through setBatchSize; the default of 8 gives an 8000
     * ms wait.
     */
    public int uploadDelaySeconds = 8;
    public String lastEventCode;
    public String userId;

    public EventTracker(Context context) {
        this.context = context;
        appVersion = getAppVersion();
        osVersion = getOsVersion();
        deviceModel = getDeviceModel();
        screenResolution = getScreenResolution();
        handler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    loadLocalData();
                }
            }
        };
    }

    /**
     * Creates the instance on first use with that call's Context; later calls return it and ignore
     * their argument.
     */
    public static EventTracker getInstance(Context context) {
        if (instance == null) {
            instance = new EventTracker(context);
        }
        return instance;
    }

    public final void deleteEvents() {
        try {
            EventDbManager.getInstance(context).deleteList(pendingEvents);
        } catch (Throwable e) {
            ReportLogger.logWarnAlwaysWithThrowable("buried delete event record list error?", e);
        }
    }

    //流程：1、发消息，从数据库获取数据，2、缓存数据，3、发送缓存数据
    public final void loadLocalData() {
        ReportLogger.logVerbose("buried get local data to prepare...");
        // A read error, or an empty or null result, only reschedules, so the loop keeps polling
        // every uploadDelaySeconds. A non-empty batch goes to commitEvents, whose own paths
        // reschedule.
        EventDbManager.getInstance(context).getAll(batchSize, new LogQueryCallback() {
            @Override
            public void onResult(List<LogEntry> list) {
                pendingEvents = list;
                if (isEmptyList(pendingEvents)) {
                    scheduleFlush();
                } else {
                    commitEvents();
                }
            }

            @Override
            public void onError(String errorMsg) {
                scheduleFlush();
            }
        });
    }

    public final String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Returns the fixed string Android, not a release number; the release goes into systemVersion
     * in saveEvent.
     */
    public final String getOsVersion() {
        return "Android";
    }

    public final String getScreenResolution() {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
            // Joins width and height in pixels with an underscore, so a 1080 by 2340 display
            // yields 1080_2340. Any failure yields an empty string.
            return metrics.widthPixels + "_" + metrics.heightPixels;
        } catch (Throwable e) {
            ReportLogger.logWarnAlwaysWithThrowable("buried get screen info error?", e);
            return "";
        }
    }

    /**
     * Returns the installed package's versionName, or an empty string when the lookup returns null
     * or throws.
     */
    public final String getAppVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info != null) {
                return info.versionName;
            }
        } catch (Throwable e) {
            ReportLogger.logWarnAlwaysWithThrowable("buried get version name error?", e);
        }
        return "";
    }

    public final <D> boolean isEmptyList(List<D> list) {
        return list == null || list.isEmpty();
    }

    public void setAppsFlyerId(String afId) {
        this.afId = afId;
    }

    // 执行提交
    public final void commitEvents() {
        try {
            // pendingEvents is non-null and non-empty here because loadLocalData calls this only
            // for such a list. An exception anywhere skips the upload and reschedules.
            int count = pendingEvents.size();
            String[] infoStrings = new String[count];
            for (int i = 0; i < count; i++) {
                LogEntry entry = pendingEvents.get(i);
                // Device and locale fields are filled on the first entry of the batch only; the
                // other entries get none of these values here.
                if (i == 0) {
                    entry.country = country;
                    entry.language = Locale.getDefault().getLanguage();
                    entry.terminal = osVersion;
                    entry.os = osVersion;
                    entry.sh = deviceModel;
                    entry.deviceId = deviceId;
                    entry.MobileInfo = deviceId;
                    entry.deviceModel = deviceId;
                }
                // The id is copied into rowid as text before serialization, so each uploaded JSON
                // object names its local row.
                entry.rowid = entry.id + "";//发给服务器后删除本地
                infoStrings[i] = com.alibaba.fastjson.JSON.toJSONString(entry);
            }
            uploadEvents(infoStrings);
        } catch (Exception e) {
            ReportLogger.logWarnAlwaysWithThrowable("buried commit event to server error?", e);
            scheduleFlush();
        }
    }

    @Override
    public void logEvent(String eventName, String eventParam, String remark) {
        // eventName must be non-null. It is lowercased before storage, so Open and open are saved
        // as the same name.
        eventName = eventName.toLowerCase();
        //把需要上传的信息保存到数据库
        if (uploadEnabled) {
            saveEvent(eventName, eventParam, remark);
        }
        // Events logged while uploading is disabled are dropped, yet the first call still starts
        // the flush loop.
        if (flushing) {
            return;
        }
        flushing = true;
        scheduleFlush();
    }

    @NonNull
    @Override
    public EventLogger setEnabled(boolean enabled) {
        this.uploadEnabled = enabled;
        return this;
    }

    @NonNull
    @Override
    public EventLogger setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    @NonNull
    @Override
    public EventLogger setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    @NonNull
    @Override
    public EventLogger setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    @NonNull
    @Override
    public EventLogger setUtmSource(String mediaSource) {
        this.mediaSource = mediaSource;
        return this;
    }

    @NonNull
    @Override
    public EventLogger setPackageName(String appSource) {
        this.appSource = appSource;
        return this;
    }

    @NonNull
    @Override
    public EventLogger setStartTime(long eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    @NonNull
    @Override
    public EventLogger setBatchSize(int delay) {
        // Sets the flush delay in seconds, not the batch size; for example, 5 makes scheduleFlush
        // wait 5000 ms.
        uploadDelaySeconds = delay;
        return this;
    }

    @NonNull
    @Override
    public EventLogger setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
        return this;
    }

    @NonNull
    @Override
    public EventLogger setPlatform(String appType) {
        this.appType = appType;
        return this;
    }

    @NonNull
    @Override
    public EventLogger setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    @NonNull
    @Override
    public EventLogger setCountryCode(String country) {
        this.country = country;

        return this;
    }

    @NonNull
    @Override
    public EventLogger setCustomerId(String userId) {
        this.userId = userId;
        return this;
    }

    @NonNull
    @Override
    public EventLogger setMode(boolean debug) {
        this.debug = debug;
        return this;
    }

    public final void uploadEvents(String[] events) {
        if (events == null || events.length == 0) {
            scheduleFlush();
            return;
        }
        if (TextUtils.isEmpty(serverUrl)) {
            // A missing serverUrl is replaced by the built-in default and written back to the
            // field.
            serverUrl = "https://log.analytics.example/";
        }
        // The client is built once with the URL at that moment, so a later setServerUrl does not
        // reach an existing uploader.
        if (uploader == null) {
            uploader = new ApiClient(context, serverUrl, "", null);
        }
        // Request body: env_type is test in debug mode and prod otherwise, buriedInfos is the
        // array of JSON strings, and date is the current time in milliseconds as text. status and
        // ip are fixed values.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("env_type", debug ? "test" : "prod");
        objectMap.put("buriedInfos", events);
        objectMap.put("date", System.currentTimeMillis() + "");
        objectMap.put("apptype", appType);
        objectMap.put("status", "200");
        objectMap.put("appid", appId);
        objectMap.put("ip", "");

        ReportLogger.logVerbose("buried event upload... count: " + events.length);

        uploader.postMapNoHeaders("pushlog", objectMap, new ResponseCallback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

            }

            // Reschedules the next read once the request ends, after success and error alike.
            @Override
            public void onFinish() {
                scheduleFlush();
            }

            // Keeps the batch in the database for the next read; the error is logged only in debug
            // mode.
            @Override
            public void onFailure(@Nullable Throwable e, String errorMsg, String responseCode) {
                if (debug) {
                    ReportLogger.logWarnAlwaysWithThrowable("buried event upload to server failed! " + responseCode + " msg: " + errorMsg, e);
                }
            }

            // Deletes the uploaded batch; rescheduling is left to onFinish.
            @Override
            public void onSuccess(String response, String code, String msg) {
                if (code == null) {
                    code = "";
                }
                if (msg == null) {
                    msg = "";
                }
                if (debug) {
                    ReportLogger.logVerbose("buried event upload to server success. code: " + code + " msg: " + msg);
                }
                deleteEvents();
            }
        });
    }

    public void saveEvent(String eventName, String eventParam, String remark) {
        try {

            LogEntry entry = new LogEntry();
            // url holds the creation time in milliseconds as text, while eventTime is the value
            // last passed to setStartTime.
            entry.url = System.currentTimeMillis() + "";
            entry.eventTime = eventTime;
            entry.session_id = sessionId;
            entry.element = eventName;
            entry.eventName = eventName;

            // remark, eventParam and userId are set only when non-empty, so an empty string leaves
            // the LogEntry default in place.
            if (!TextUtils.isEmpty(remark)) {
                entry.remark = remark;
            }
            if (!TextUtils.isEmpty(eventParam)) {
                entry.eventParam = eventParam;
            }
            if (!TextUtils.isEmpty(userId)) {
                entry.userId = userId;
            }
            // A null afId is normalised to an empty string and written back to the field, so later
            // entries skip this branch.
            if (afId == null) {
                afId = "";
            }
            entry.af_id = afId;
            entry.advertising_id = advertisingId;
            entry.appSource = appSource;
            entry.mediaSource = mediaSource;

            String sv = Build.VERSION.RELEASE;
            if (!TextUtils.isEmpty(sv)) {
                entry.systemVersion = sv;
            }
            entry.appVersion = appVersion;
            entry.imei = deviceId;
            entry.version = appVersion;

            entry.osVersion = osVersion;
            entry.sw = "sw";

            // Records the event saved before this one: after logging open and then click, the
            // click entry has lastEventCode open.
            entry.lastEventCode = lastEventCode;
            entry.mobile_phone = deviceModel;
            entry.screen_resolution = screenResolution;
            EventDbManager.getInstance(context).add(entry);

        } catch (Throwable t) {
            ReportLogger.logWarnAlwaysWithThrowable("buried create event data error?", t);
            scheduleFlush();
        }
        // Runs even when building the entry failed, so the next event still names this one as its
        // predecessor.
        lastEventCode = eventName;
    }

    //延迟发送，短时间内的多次请求只保留最后一次
    public final void scheduleFlush() {
        if (handler == null) {
            ReportLogger.logErrorAlways("buried delay to deal work use a null handler?");
            return;
        }
        // Multiplying by 1000L makes the product a long, so a large seconds value cannot overflow
        // int; 8 seconds becomes 8000 ms.
        long delay = uploadDelaySeconds * 1000L;
        ReportLogger.logVerbose("buried delay to deal work... " + uploadDelaySeconds);
        // Dropping any pending message first means several calls within the delay collapse to one
        // read, timed from the last call.
        handler.removeMessages(1);//只执行最后一次的
        handler.sendEmptyMessageDelayed(1, delay);
    }
}
