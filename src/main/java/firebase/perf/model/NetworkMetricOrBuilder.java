/*
 * Read accessors of a protobuf-lite message with integer request-count, response-code, payload and
 * timing fields, each paired with a presence check. It also has deprecated accessors for a client
 * error reason and URL bytes.
 */
package firebase.perf.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NetworkMetricOrBuilder extends MessageLiteOrBuilder {
    boolean hasRequestCount();

    boolean hasResponseCode();

    @Deprecated
    String getNetworkClientErrorReason();

    @Deprecated
    boolean hasNetworkClientErrorReason();

    int getResponseCode();

    int getRequestCount();

    @Deprecated
    ByteString getUrlBytes();

    boolean hasTimeToRequestUs();

    int getTimeToRequestUs();

    boolean hasPayloadBytes();

    int getPayloadBytes();

    boolean hasTimeToResponseUs();

    int getTimeToResponseUs();
}
