package app.dao;

import java.util.List;

import app.report.LogEntry;
import io.reactivex.Completable;
import io.reactivex.Single;

/** The queries on `log_table`; Room's LogDaoImpl runs them, each when its task is subscribed. */
public interface LogDao {
    Completable insert(LogEntry logEntry);

    Completable delete(LogEntry logEntry);

    Completable update(LogEntry logEntry);

    Completable deleteAll();

    Completable deleteList(List<LogEntry> logs);

    Single<List<LogEntry>> getLimited(int count);

    Single<List<LogEntry>> getByIds(int[] ids);

    Single<List<LogEntry>> getAll();
}
