package app.dao;

import java.util.List;

import app.report.LogEntry;

/** The answer to a read of queued events: the rows, or why the read failed. */
public interface LogQueryCallback {
    void onResult(List<LogEntry> list);

    void onError(String errorMsg);
}
