// Stand-in for the Vungle SDK's AnalyticsJob: b(action, body, eventIds, priority) describes one
// analytics job for a job runner; no job reaches a server.
package com.vungle.warren.tasks;

public class AnalyticsJob {
    public final int action;
    public final String body;
    public final String[] eventIds;
    public final int priority;

    private AnalyticsJob(int action, String body, String[] eventIds, int priority) {
        this.action = action;
        this.body = body;
        this.eventIds = eventIds;
        this.priority = priority;
    }

    public static AnalyticsJob b(int action, String body, String[] eventIds, int priority) {
        return new AnalyticsJob(action, body, eventIds, priority);
    }
}
