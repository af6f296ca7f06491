/*
 * Takes no arguments, so it is not told which ad loaded.
 */
package request;

/**
 * Told when an ad has loaded.
 */
public interface LoadListener {
    void onAdLoaded();
}
