/*
 * Declares the contract for ad event delivery: flushing, tracking id batches or single JSON
 * events, and removal.
 */
package ads.events;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

public interface EventSender {
    String[] flush();

    String[] trackEvents(@NonNull String[] eventIds);

    void trackEvent(JsonObject event);

    void removeEvents(String[] eventIds);
}
