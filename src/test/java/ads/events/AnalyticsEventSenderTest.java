/*
 * Checks that AnalyticsEventSender hands every call to the runner it was built with as an
 * AnalyticsJob, so the jobs can be read back from a list in the order they were made.
 */
package ads.events;

import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import com.vungle.warren.tasks.AnalyticsJob;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AnalyticsEventSenderTest {

    @Test
    public void eventsBecomeAnalyticsJobsOnTheRunner() {
        List<AnalyticsJob> jobs = new ArrayList<>();
        EventSender sender = new AnalyticsEventSender(jobs::add);
        JsonObject event = new JsonObject();
        event.addProperty("event", "video_close");

        sender.trackEvent(event);
        String[] ids = {"e1", "e2"};
        assertEquals(0, sender.trackEvents(ids).length);
        assertEquals(0, sender.flush().length);

        // Three calls leave four jobs: the event as compact JSON, then action 3, then action 1
        // carrying the caller's own id array (the same instance), then action 2; both
        // array-returning calls gave empty arrays.
        assertEquals(4, jobs.size());
        assertEquals("{\"event\":\"video_close\"}", jobs.get(0).body);
        assertEquals(3, jobs.get(1).action);
        assertEquals(1, jobs.get(2).action);
        assertSame(ids, jobs.get(2).eventIds);
        assertEquals(2, jobs.get(3).action);
    }
}
