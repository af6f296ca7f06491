/*
 * Receiver for JaCoCo ExecutionData entries, implemented by the writer and the registry.
 */
package session.log;

import org.jacoco.core.data.ExecutionData;

public interface SessionListener {
    /** Accepts a session */
    void accept(ExecutionData ss);
}
