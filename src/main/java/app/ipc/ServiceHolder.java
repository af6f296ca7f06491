/*
 * Owns one PendingQueue, created with the holder and never replaced.
 */
package app.ipc;

/**
 * Holds the queue of work that waits for a bound service.
 */
public final class ServiceHolder {
    public final PendingQueue queue = new PendingQueue();
}
