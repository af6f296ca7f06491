/*
 * Turns a body of one type into another and may fail with IOException.
 */
package app.network.body;

import java.io.IOException;

public interface BodyConverter<In, Out> {
    Out convert(In body) throws IOException;
}
