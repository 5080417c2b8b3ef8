/*
 * Schedules the job manager's runs as a single periodic platform JobScheduler job with a fixed id.
 * Runs due sooner than the 900,000 ms (15-minute) floor are also handed to a TickleState timer
 * that shares this object's lock. After a successful registration, the target time is kept in
 * scheduledTime. setJobManager must be called before the timer fires, because the timer task calls
 * runJobs on this job manager.
 */
package com.ralrelix.sdk.jobs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.ralrelix.android.jobs.JobManager;
import com.ralrelix.android.jobs.JobManagerService;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.util.CompatAdapter;

import org.slf4j.Logger;

final public class PeriodicJobScheduler implements JobScheduling {
  public static final LoggerWrapper LOG = new LoggerWrapper(PeriodicJobScheduler.class.getName());
  public static final LoggerWrapper WARN_LOG = new LoggerWrapper(PeriodicJobScheduler.class.getName());


  public PeriodicJobScheduler(Context context, Object lock, CompatAdapter config) {
    this.scheduledTime = 0;
    this.context = context;
    this.lock = lock;
    this.config = config;

    // Checking the Receive Boot Completed permission
    int result = ContextCompat.checkSelfPermission( context, "android.permission.RECEIVE_BOOT_COMPLETED" );
    // If this permission is not granted, the JobInfo is not persisted.
    if ( result != PackageManager.PERMISSION_GRANTED )
    {
      ((Logger) WARN_LOG.logger).warn(
              "RECEIVE_BOOT_COMPLETED permission not granted.  Location functionality may be impacted after next boot.",
              new Object[0]);
    }
  }

  @Override
  public void setJobManager(JobManager jobManager) {
    this.jobManager = jobManager;
  }

  public final CompatAdapter config;

  @Override
  public final void reset() {
  }

  public final Context context;

  private void cancel()
  {
    JobScheduler jsclr = (JobScheduler)context.getSystemService( Context.JOB_SCHEDULER_SERVICE );

    // schedule's pending-job lookup and buildJobInfo use this same fixed id, so this cancels the
    // one job they create.
    int jobId = 95305998;
    jsclr.cancel( jobId );
  }

  @Override
  public final void cancelJob() {
    cancel();
  }

  @Override
  public final void schedule(long nextApiPollTime, String inJobId) {

    JobScheduler scheduler = (JobScheduler)context.getSystemService( Context.JOB_SCHEDULER_SERVICE );

    long currentTime = System.currentTimeMillis();
    // Example: a poll due in 60,000 ms still gets a 900,000 ms delay, while one due in 2,000,000
    // ms keeps that delay.
    long scheduleDelay = Math.max(900000L, nextApiPollTime - currentTime);

    long timerTime = currentTime + scheduleDelay;


    JobInfo pending = scheduler.getPendingJob(95305998);

    if (nextApiPollTime < System.currentTimeMillis() + 900000L) {
      // Runs due within the minimum job period are triggered by a tickler timer.
      if (tickleState == null) {
        tickleState = new TickleState();
        tickleState.lock = lock;
        tickleState.scheduler = this;
      }

      // The timer gets the exact poll time rather than the floored one, and the periodic job below
      // is still registered.
      tickleState.trigger(nextApiPollTime);
    }

    if (pending != null) {

      // This returns early only when the recorded time is still in the future and the new target
      // is no earlier than it.
      if (scheduledTime > currentTime && (scheduledTime < currentTime - 900000L || timerTime >= scheduledTime)) {
        // An earlier run is already scheduled
        return;
      }
    }

    long scheduledResult = scheduler.schedule(buildJobInfo(context, scheduleDelay));

    // scheduledTime changes only on success, so after a failed registration the earlier value is
    // kept for the next comparison.
    if (scheduledResult == JobScheduler.RESULT_SUCCESS) {
      scheduledTime = timerTime;
    }
  }

  public static JobInfo buildJobInfo(Context context, long scheduleDelay) {
    JobInfo.Builder builder = new JobInfo.Builder( 95305998, new ComponentName( context, JobManagerService.class ) );
    // The delay becomes the repeat interval of the periodic job, not a one-time start delay.
    builder.setPeriodic(scheduleDelay);

    int result = ContextCompat.checkSelfPermission( context, "android.permission.RECEIVE_BOOT_COMPLETED" );
    // If this permission is not granted, the JobInfo is not persisted.
    if ( result == PackageManager.PERMISSION_GRANTED )
    {
      builder.setPersisted(true);
    }

    return builder.build();
  }


  public final Object lock;
  public long scheduledTime;
  public TickleState tickleState;
  public JobManager jobManager;

}
