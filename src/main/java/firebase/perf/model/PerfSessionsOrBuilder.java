/*
 * Read accessors of a protobuf-lite message with a session ID and its presence check, an optional
 * application-info sub-message, and two repeated fields. The repeated fields are read as whole
 * lists or by index, and counts are given for sizing loops.
 */
package firebase.perf.model;

import com.google.firebase.perf.v1.b_2;
import com.google.firebase.perf.v1.d_2;
import com.google.firebase.perf.v1.e_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PerfSessionsOrBuilder extends MessageLiteOrBuilder {
    int getSessionsCount();

    d_2 getSessions(int index);

    int getVerbosityCount();

    b_2 getTraces(int index);

    e_2 getApplicationInfo();

    boolean hasApplicationInfo();

    String getSessionId();

    ByteString getSessionIdBytes();

    List<b_2> getTracesList();

    boolean hasSessionId();

    List<d_2> getSessionsList();
}
