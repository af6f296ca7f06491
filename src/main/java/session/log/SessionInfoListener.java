package session.log;

/**
 * Callback receiving SessionInfo objects, implemented by SessionInfoCollection and
 * SessionLogWriter.
 */
public interface SessionInfoListener {
    /** Accepts a session info object */
    void accept(SessionInfo si);
}
