/*
 * Measures elapsed time for a Report and saves it through the repository with the given callback.
 * paused starts true, and getAndSet turns repeated resume or pause calls into no-ops; pause
 * commits only when the timer was running, while flush commits and leaves it running.
 */
package ad.view;

import androidx.annotation.NonNull;

import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.a_2;

import java.util.concurrent.atomic.AtomicBoolean;

public class ReportTimer {
    public final Report report;
    public final a_2 repository;
    public final a_2.c0_2 callback;
    public AtomicBoolean paused = new AtomicBoolean(true);
    public long startTimeMillis;

    public ReportTimer(@NonNull Report report, @NonNull a_2 repository, @NonNull a_2.c0_2 callback) {
        this.report = report;
        this.repository = repository;
        this.callback = callback;
    }

    public final void commit() {
        long timeClickedMillis = System.currentTimeMillis() - startTimeMillis;
        report.l(timeClickedMillis);
        repository.j0(report, callback);
    }

    public void resume() {
        // Example: report.a() returns 5000 and resume runs at 100000, so start is 95000; a commit
        // at 103000 passes 8000 to report.l.
        if (paused.getAndSet(false)) {
            startTimeMillis = System.currentTimeMillis() - report.a();
        }
    }

    public void pause() {
        if (!paused.getAndSet(true)) {
            commit();
        }
    }

    public void flush() {
        if (!paused.get()) {
            commit();
        }
    }
}
