/*
 * Runs subclasses on one process-wide thread pool, created once under the lock d.b and kept in
 * d.c, so all tasks started through b$1 share its ten threads.
 */
package lib.android.paypal.com.magnessdk.network.base;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class c implements Runnable {
  // Lazily creates the shared pool holder, then runs this task on its executor.
  public final void b$1() {
    d holder;
    synchronized (d.b) {
      if (d.c == null) {
        d created = new d();
        try {
          // When all ten threads are busy and the 256-slot queue is full, DiscardPolicy drops the
          // task without any error.
          created.a = new ThreadPoolExecutor(10, 10, 60000L, TimeUnit.MILLISECONDS, new ArrayBlockingQueue(256),
              new ThreadPoolExecutor.DiscardPolicy());
        } catch (Exception e) {}
        d.c = created;
      }
      holder = d.c;
    }
    holder.a.execute(this);
  }
}
