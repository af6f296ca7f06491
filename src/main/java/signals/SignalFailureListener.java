/*
 * The failure arrives only as a message string, without code or cause.
 */
package signals;

/**
 * Told why a bidding signal could not be collected.
 */
public interface SignalFailureListener {
    void onFailure(String error);
}
