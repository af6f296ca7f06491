/*
 * Task whose hook hands the binder's unwrapped interface to the holder's pending queue, marks the
 * queue not running, then drains its queued runnables on the calling thread.
 */
package app.ipc;

import android.os.IBinder;

public final class BinderDeathTask extends Task2 {
   public final ServiceHolder handler;
   public final IBinder binder;

   public BinderDeathTask(final ServiceHolder handler,
                          final IBinder binder) {
      super();
      this.handler = handler;
      this.binder = binder;
   }

   // Stores the interface for the binder, then runs and clears the pending tasks
   @Override
   public final void clearPending() {
      PendingQueue.register(this.handler.queue, BinderUtils.unwrap(this.binder));
      PendingQueue.unregister(this.handler.queue);
      PendingQueue.setRunning(this.handler.queue, false);
      for (Runnable r : PendingQueue.getTasks(this.handler.queue)) {
         r.run();
      }
      // Clearing after the loop means each runnable runs once; a runnable that throws skips this
      // line and leaves the whole list queued.
      PendingQueue.getTasks(this.handler.queue).clear();
   }
}
