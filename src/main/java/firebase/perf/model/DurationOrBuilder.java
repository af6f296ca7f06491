/*
 * Read accessors for long start, end and duration values, each with its own presence check.
 */
package firebase.perf.model;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DurationOrBuilder extends MessageLiteOrBuilder {
    long getStartUs();

    long getEndUs();

    boolean hasEndUs();

    long getDurationUs();

    boolean hasStartUs();

    boolean hasDurationUs();
}
