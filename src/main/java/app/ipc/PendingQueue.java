/*
 * Holds the state shared between the service binding and the waiting work: the task list, the
 * bound interface and a running flag. The state changes through the static helpers or the public
 * fields directly, with no locking.
 */
package app.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Tasks waiting for a service interface, and that interface once the service is bound.
 */
public final class PendingQueue {
    public final List<Runnable> tasks = new ArrayList<>();
    public IInterface service;
    public boolean running;

    public static void register(PendingQueue queue, IInterface service) {
        queue.service = service;
    }

    /**
     * Unregisters the service when its binder dies (at once if it is already dead).
     */
    public static void unregister(final PendingQueue queue) {
        try {
            // The death recipient clears service later, when the system reports the death; a
            // RemoteException here means the binder is already dead.
            queue.service.asBinder().linkToDeath(() -> queue.service = null, 0);
        } catch (RemoteException e) {
            queue.service = null;
        }
    }

    public static void setRunning(PendingQueue queue, boolean running) {
        queue.running = running;
    }

    public static List<Runnable> getTasks(PendingQueue queue) {
        return queue.tasks;
    }
}
