/*
 * Read accessors for a long timestamp and an int count, each with a presence check.
 */
package firebase.perf.model;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TimestampedOrBuilder extends MessageLiteOrBuilder {
    long getTimeUs();

    int getCount();

    boolean hasTimeUs();

    boolean hasCount();
}
