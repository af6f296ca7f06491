package app.dao;

import java.util.List;

import app.report.LogEntry;
import app.rx.CompletableTask;
import app.rx.SingleResult;

/** The queries on `log_table`; Room's LogDaoImpl runs them, each when its task is subscribed. */
public interface LogDao {
    CompletableTask insert(LogEntry logEntry);

    CompletableTask delete(LogEntry logEntry);

    CompletableTask update(LogEntry logEntry);

    CompletableTask deleteAll();

    CompletableTask deleteList(List<LogEntry> logs);

    SingleResult<List<LogEntry>> getLimited(int count);

    SingleResult<List<LogEntry>> getByIds(int[] ids);

    SingleResult<List<LogEntry>> getAll();
}
