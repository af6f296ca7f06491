/*
 * Read accessors of a protobuf-lite trace message. It has name bytes, start time, duration, a
 * string-to-long counter map and a string-to-string custom attribute map, plus repeated subtrace
 * and session entries read as lists or by index. Each map offers count, contains, default-lookup
 * and whole-map forms, and deprecated map getters sit beside the current ones.
 */
package firebase.perf.model;

import com.google.firebase.perf.v1.j_2;
import com.google.firebase.perf.v1.k_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;
import java.util.Map;

public interface TraceMetricOrBuilder extends MessageLiteOrBuilder {
    Map<String, Long> getCountersMap();

    boolean hasTraceName();

    long getCountersOrDefault(String key, long defaultValue);

    List<k_2> getPerfSessionsList();

    int getSubtracesCount();

    @Deprecated
    Map<String, String> getCustomAttributesMap();

    k_2 getPerfSessions(int index);

    int getPerfSessionsCount();

    String getCustomAttributeOrDefault(String key);

    j_2 getSubtraces(int index);

    boolean containsCustomAttributes(String key);

    List<j_2> getSubtracesList();

    Map<String, String> getCustomAttributes();

    long getCountersValue(String key);

    boolean hasDurationUs();

    ByteString getTraceNameBytes();

    boolean hasStartTime();

    long getStartTimeUs();

    int getCountersCount();

    boolean containsCounters(String key);

    long getDurationUs();

    /**
     * Deprecated counterpart of getCountersMap. Prefer the undeprecated getter when reading
     * counters.
     */
    @Deprecated
    Map<String, Long> getCountersMapValue();

    String getName();

    boolean hasIsAuto();

    int getCustomAttributesCount();

    String getCustomAttributeOrThrow(String key, String defaultValue);

    boolean hasStartUs();
}
