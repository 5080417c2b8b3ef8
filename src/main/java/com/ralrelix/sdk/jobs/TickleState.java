/*
 * Holds at most one pending JobTickler timer task that runs the job manager at a requested time;
 * its state is guarded by the lock shared with PeriodicJobScheduler.
 */
package com.ralrelix.sdk.jobs;

import com.ralrelix.sdk.logging.LoggerWrapper;

import java.util.Timer;

public final class TickleState {
  public static final LoggerWrapper LOG = new LoggerWrapper(TickleState.class.getName());

  void trigger(long timerTime) {
    synchronized (lock) {
      // Example: with a task pending at T, a request for T−6,000 replaces it, while T−3,000 or any
      // later time is ignored.
      boolean needsScheduling = 0 == scheduledTime || scheduledTime - timerTime > 5000;

      if (!needsScheduling)
        return;

      if (pendingTask != null) {
        pendingTask.cancel();
        pendingTask = null;
      }

      pendingTask = new TimerCallbackTask(0, this);
      scheduledTime = timerTime;

      if (timer == null)
        timer = new Timer("JobTickler", true);

      long fireDelay = scheduledTime - System.currentTimeMillis();
      // A time that is already past or very near still waits at least 5 ms.
      timer.schedule(pendingTask, Math.max(5, fireDelay));
    }
  }

  public PeriodicJobScheduler scheduler;
  public long scheduledTime;
  public TimerCallbackTask pendingTask;
  public Timer timer;
  public Object lock;
}
