package ads.events;

import androidx.annotation.NonNull;

import com.google.gson.l_2;

/**
 * Sends analytics events; implementations return event ids from flush and trackEvents.
 */
public interface EventSender {
    String[] flush();

    String[] trackEvents(@NonNull String[] eventIds);

    void trackEvent(l_2 event);

    void removeEvents(String[] eventIds);
}
