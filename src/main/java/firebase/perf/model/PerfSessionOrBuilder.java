/*
 * Read accessors of a protobuf-lite message with a session ID, in string and byte forms with a
 * presence check. It also has a repeated verbosity field, read as a list or by index.
 */
package firebase.perf.model;

import com.google.firebase.perf.v1.SessionVerbosity;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PerfSessionOrBuilder extends MessageLiteOrBuilder {
    List<SessionVerbosity> getVerbosityList();

    String getSessionId();

    ByteString getSessionIdValueBytes();

    SessionVerbosity getVerbosity(int index);

    boolean hasSessionIdValue();

    int getVerbosityValueCount();
}
