/*
 * Wraps the log DAO behind a lazily created process-wide instance and turns each insert, delete,
 * bulk delete, clear and limited read into an asynchronous reactive call. Each operation first
 * checks that the DAO was obtained. Then, while holding LOCK, it subscribes so that the database
 * work runs on the io scheduler and results arrive on the Android main thread. The static
 * on...Success and on...Error handlers receive the outcomes: errors are logged and sent to
 * Crashlytics, and read results are forwarded to a LogQueryCallback. Exceptions raised while
 * building or subscribing are caught in place.
 */
package analytics.log;

import android.content.Context;
import android.util.Log;

import app.report.LogEntry;

import app.database.LogDatabase;

import java.util.List;

import app.dao.LogQueryCallback;
import app.dao.LogDao;

import app.support.ReportLogger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 日志缓存处理类(上传服务器方案)
 */
public final class EventDbManager {
    public static final String LOG_PREFIX = "MB";
    /**
     * Guards singleton creation in getInstance and every subscription in the instance methods.
     * Because the work runs on the io scheduler, the lock covers only setting up each call, not
     * the database work itself.
     */
    public static final Object LOCK = new Object();
    public static EventDbManager instance;
    /**
     * Stays null when the constructor fails to open the database, and each operation then logs and
     * returns without doing anything.
     */
    public LogDao db = null;

    /**
     * Any Throwable from opening the database or getting the DAO is reported and swallowed,
     * leaving db null instead of failing construction.
     */
    public EventDbManager(Context context) {
        try {
            db = LogDatabase.getInstance(context).logDao();
            ReportLogger.logVerbose("buried init log db...");
        } catch (Throwable e) {
            recordException(e);
            logError("buried init log db error?!", e);
        }
    }

    public static void logInfo(String msg) {
        ReportLogger.logErrorAlways("buried [MB] " + (msg == null ? "" : msg));
    }

    public static void logError(String msg, Throwable e) {
        ReportLogger.logErrorAlwaysWithThrowable("buried [MB] " + (msg == null ? "" : msg), e);
    }

    public static void logDebug(String msg) {
        ReportLogger.logVerbose("buried [MB] " + (msg == null ? "" : msg));
    }

    /**
     * Keeps the Context given on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static EventDbManager getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new EventDbManager(context);
            }
            return instance;
        }
    }

    /**
     * These handlers declare throws Exception so they fit RxJava's Action and Consumer lambdas,
     * whose methods allow checked exceptions. The success handlers other than onGetAllSuccess do
     * nothing.
     */
    public static void onAddSuccess() throws Exception {

    }

    public static void onAddError(Throwable e) throws Exception {
        logError("add data error!", e);
        recordException(e);
    }

    public static void onDeleteSuccess() throws Exception {
    }

    public static void onDeleteError(Throwable e) throws Exception {
        logError("delete data error!", e);
        recordException(e);
    }

    public static void onDeleteListSuccess() throws Exception {
    }

    public static void onDeleteListError(Throwable e) throws Exception {
        logError("delete list data error!", e);
        recordException(e);
    }

    public static void onGetAllSuccess(LogQueryCallback callback, List<LogEntry> list) throws Exception {
        logDebug("get all data size: " + (list == null ? 0 : list.size()));
        if (callback != null) {
            callback.onResult(list);
        }
    }

    /**
     * Passes only the exception message to the callback, and that message may be null for
     * exceptions created without one.
     */
    public static void onGetAllError(LogQueryCallback callback, Throwable e) throws Exception {
        logError("get all data error!", e);
        recordException(e);
        if (callback != null) {
            callback.onError(e.getMessage());
        }
    }

    public static void onRemoveAllSuccess() throws Exception {
    }

    public static void onRemoveAllError(Throwable e) throws Exception {
        logError("remove all data error!", e);
        recordException(e);
    }

    /**
     * If Crashlytics itself throws, the failure goes to Logcat under the tag Firebase instead of
     * escaping to the caller.
     */
    public static void recordException(Throwable e) {
        try {
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Throwable t) {
            Log.e("Firebase", "record exception error?", t);
        }
    }

    //删除所有事件
    public void removeAll() {
        if (db == null) {
            logInfo("remove all data failed! DB is null?");
            return;
        }

        synchronized (LOCK) {
            try {
                db
                        .deleteAll()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> EventDbManager.onRemoveAllSuccess(), e -> EventDbManager.onRemoveAllError(e));
            } catch (Exception e) {
                recordException(e);
                logError("remove all data error?!", e);
            }
        }
    }

    /**
     * Returns as soon as the insert is subscribed. The row is written later on an io thread, and
     * its outcome reaches onAddSuccess or onAddError on the main thread. Unlike the other
     * operations, this one catches Throwable.
     */
    public void add(LogEntry data) {
        if (db == null) {
            logInfo("add data failed! DB is null?");
            return;
        }
        synchronized (LOCK) {
            try {
                db
                        .insert(data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> EventDbManager.onAddSuccess(), e1 -> EventDbManager.onAddError(e1));
            } catch (Throwable e) {
                recordException(e);
                logError("add data error?!", e);
            }
        }
    }

    public void delete(LogEntry data) {
        if (db == null) {
            logInfo("delete data failed! DB is null?");
            return;
        }
        synchronized (LOCK) {
            try {
                db
                        .delete(data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> EventDbManager.onDeleteSuccess(), e1 -> EventDbManager.onDeleteError(e1));
            } catch (Exception e) {
                recordException(e);
                logError("delete data error?!", e);
            }
        }
    }

    /**
     * A null list is ignored silently, before the DAO check, so no log line is written for it.
     */
    public void deleteList(List<LogEntry> list) {
        if (list == null) {
            return;
        }
        if (db == null) {
            logInfo("delete list data failed! DB is null?");
            return;
        }
        synchronized (LOCK) {
            try {
                db
                        .deleteList(list)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> EventDbManager.onDeleteListSuccess(), e1 -> EventDbManager.onDeleteListError(e1));
            } catch (Exception e) {
                recordException(e);
                logError("delete list data error?!", e);
            }
        }
    }

    /**
     * Reads at most limitCount rows through getLimited and hands the list to callback on the main
     * thread. If db is null or subscribing throws, the callback is never invoked, so a caller
     * waiting on it gets no answer.
     */
    public void getAll(int limitCount, LogQueryCallback callback) {
        if (db == null) {
            logInfo("get all data failed! DB is null?");
            return;
        }
        synchronized (LOCK) {
            try {
                db
                        .getLimited(limitCount)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(list -> EventDbManager.onGetAllSuccess(callback, list), e1 -> EventDbManager.onGetAllError(callback, e1));
            } catch (Exception e) {
                recordException(e);
                logError("get all data error?!", e);
            }
        }
    }
}
