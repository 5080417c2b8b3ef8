/*
 * Base for jobs that run about once per interval, with a default of 25 hours (90,000,000 ms). The
 * next run time is the last run time plus a jittered delay, and the last run time is seeded on the
 * first query.
 */
package com.ralrelix.sdk.jobs;

import com.ralrelix.sdk.util.JobCallback;
import com.ralrelix.sdk.util.JobContext;

abstract public class IntervalJob extends JobListener {
  public IntervalJob(JobContext jobContext, JobCallback jobCallback, String scope, long interval) {
    super(jobContext, jobCallback, scope);
    this.interval = interval;
  }
  
  public IntervalJob(JobContext jobContext, JobCallback jobCallback, String scope) {
    this(jobContext, jobCallback, scope, 1000 * 60 * 60 * 25);
  }

  @Override
  public long getPeriod() {
    // With the default interval this is 90,000,000 / 25 = 3,600,000 ms, one hour, unless
    // getMaxInterval is smaller.
    return Math.min(getMaxInterval(), getInterval() / 25);
  }

  @Override
  public long getNextRunTime() {

    long lastRunTime = getLastRunTime();

    if (lastRunTime == 0) {
      lastRunTime = System.currentTimeMillis() + getJitteredDelay() - getJitteredDelay();
      setLastRunTime(lastRunTime);
    }

    return lastRunTime + getJitteredDelay();
  }
  
  public long getInterval() {
    return interval;
  }
  
  public final long getJitteredDelay() {
    float jitterScale = Jitter.factor;
    // Adds factor times a twelfth of the interval (factor × 7,500,000 ms by default), then caps
    // the result at getMaxInterval.
    long jittered = (long) (getInterval() + (jitterScale * (getInterval() / 12)));
    return Math.min(jittered, getMaxInterval());
  }

  public final long interval;
}
