/*
 * Read accessors of a protobuf-lite message with a trace name, a process state, a session getter,
 * start-time bytes and a string-to-string custom attribute map. Optional fields come with presence
 * checks, and the map offers count, contains, lookup and whole-map forms.
 */
package firebase.perf.model;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.a_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface AttributedOrBuilder extends MessageLiteOrBuilder {
    String getTraceName();

    ApplicationProcessState getProcessState();

    ByteString getTraceNameBytes();

    /**
     * Deprecated. getCustomAttributes reads the same kind of map without the deprecation.
     */
    @Deprecated
    Map<String, String> getCustomAttributesMap();

    a_2 getPerfSession();

    String getCustomAttributeOrDefault(String key);

    boolean containsCustomAttributes(String key);

    Map<String, String> getCustomAttributes();

    ByteString getStartTimeBytes();

    String getSessionIdOrName();

    boolean hasProcessState();

    boolean hasStartTime();

    boolean hasDurationUs();

    int getCustomAttributesCount();

    String getCustomAttributeOrThrow(String key, String defaultValue);

    boolean hasTraceName();
}
