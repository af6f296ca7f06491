/*
 * Implementations decide when and on which thread each job runs.
 */
package jobs;

import com.vungle.warren.tasks.AnalyticsJob;

/**
 * Runs the jobs handed to it; the caller of an event sender supplies it.
 */
public interface JobRunner {
    void execute(AnalyticsJob job);
}
