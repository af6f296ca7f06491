/*
 * Subclasses supply clearPending, and running the task calls it.
 */
package app.ipc;

/**
 * A task that can be posted to a handler; running it clears what is pending.
 */
public abstract class Task2 implements Runnable {

    public abstract void clearPending();

    @Override
    public void run() {
        clearPending();
    }
}
