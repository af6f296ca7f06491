package session.log;

/**
 * Callback receiving Session objects, implemented by SessionRegistry and SessionLogWriter.
 */
public interface SessionListener {
    /** Accepts a session */
    void accept(Session ss);
}
