/*
 * Implements EventSender by queuing AnalyticsJob instances on the supplied JobRunner, each built
 * with its own numeric code. The methods that return arrays always return an empty one, and
 * removeEvents does nothing.
 */
package ads.events;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.vungle.warren.tasks.AnalyticsJob;

import jobs.JobRunner;

public class AnalyticsEventSender implements EventSender {

    public final JobRunner sender;

    public AnalyticsEventSender(JobRunner sender)
    {
        this.sender = sender;

    }

    @Override
    public String[] flush()
    {
        sender.execute(AnalyticsJob.b(2, null, null, 1));

        return new String[0];
    }

    @Override
    public String[] trackEvents(@NonNull String[] eventIds)
    {
        // Queues two jobs for the same ids, the first with last argument 0 and the second with 1.
        sender.execute(AnalyticsJob.b(3, null, eventIds, 0));
        sender.execute(AnalyticsJob.b(1, null, eventIds, 1));
        return new String[0];
    }

    @Override
    public void trackEvent(JsonObject event)
    {
        // The event is turned into JSON text before queuing, so a null event throws here.
        sender.execute(AnalyticsJob.b(0, event.toString(), null, 1));
    }

    @Override
    public void removeEvents(String[] eventIds) { }
}
