/*
 * Plain holder of one event's columns. Every field is public and there are no accessors, so the
 * DAO and the JSON step read and write the fields directly.
 */
package app.report;

/**
 * One queued analytics event: a row of the `log_table` that LogDaoImpl reads and writes, sent to
 * the log server as JSON in a batch and deleted once the server took it.
 */
public class LogEntry {
    /**
     * Boxed, so it can be null, unlike eventTime, which is a primitive and reads 0 until it is
     * set.
     */
    public Long id;
    public String userId;
    public String eventName;
    public String eventValue;
    public long eventTime;
    public String className;
    public String advertising_id;
    public String af_id;
    public String appVersion;
    public String deviceModel;
    public String wifi;
    public String imei;
    public String osVersion;
    public String mediaSource;
    public String language;
    public String country;
    public String terminal;
    public String os;
    public String systemVersion;
    public String MobileInfo;
    public String deviceId;
    public String sh;
    public String sw;
    public String version;
    public String remark;
    public String accountNumber;
    public String appSource;
    public String loginStatue;
    public String token;
    public String subChannel;
    public String url;
    public String title;
    public String element;
    public String rowid;
    public String impressionData;
    public String eventParam;
    public String lastEventCode;
    public String screen_resolution;
    public String mobile_phone;
    public String session_id;
}
