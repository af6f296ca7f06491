/*
 * Covers BinderDeathTask, which takes a ServiceHolder and a binder and, when run, sets the
 * holder's queue service from that binder. A local Binder with an attached interface shows that
 * pending tasks then run once against the new service and that the queue stops running. A proxy
 * IBinder that captures its death recipient shows the service being cleared when the remote dies,
 * and staying unset when linkToDeath fails.
 */
package app.ipc;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderDeathTaskTest {

    @Test
    public void boundServiceRunsPendingTasksOnce() {
        Binder binder = new Binder();
        // IInterface has the single method asBinder, so a lambda returning the binder is enough.
        // attachInterface registers it under test.Service, and the task is expected to hand this
        // same object to the queue.
        IInterface service = () -> binder;
        binder.attachInterface(service, "test.Service");
        ServiceHolder holder = new ServiceHolder();
        List<Object> seen = new ArrayList<>();
        // The task records whatever service the queue holds at the moment the task runs.
        PendingQueue.getTasks(holder.queue).add(() -> seen.add(holder.queue.service));
        // Marked running, so the later check shows the flag was reset to false.
        PendingQueue.setRunning(holder.queue, true);

        new BinderDeathTask(holder, binder).run();

        assertEquals(List.of(service), seen);
        assertFalse(holder.queue.running);
        assertTrue(PendingQueue.getTasks(holder.queue).isEmpty());
    }

    @Test
    public void serviceDroppedWhenRemoteBinderDies() {
        IBinder.DeathRecipient[] recipient = new IBinder.DeathRecipient[1];
        boolean[] dead = {false};
        // A dynamic proxy stands in for a remote binder. Every method returns null, and
        // linkToDeath either stores the recipient or, once dead is set, throws as a dead process
        // would.
        IBinder remote = (IBinder) Proxy.newProxyInstance(IBinder.class.getClassLoader(), new Class<?>[] {IBinder.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("linkToDeath")) {
                        if (dead[0]) throw new DeadObjectException();
                        recipient[0] = (IBinder.DeathRecipient) args[0];
                    }
                    return null;
                });
        ServiceHolder holder = new ServiceHolder();
        new BinderDeathTask(holder, remote).run();
        // The proxy has no local interface, so the held service wraps the binder itself, and
        // asBinder returns that same binder.
        assertSame(remote, holder.queue.service.asBinder());
        // Calling the recorded recipient plays the remote death.
        recipient[0].binderDied();
        assertNull(holder.queue.service);

        dead[0] = true;
        new BinderDeathTask(holder, remote).run();
        assertNull(holder.queue.service);
    }
}
