/*
 * Base for jobs with no timed schedule; both final methods fix the period at 0 and the next run
 * time at Long.MAX_VALUE >>> 1 for every subclass.
 */
package com.ralrelix.sdk.jobs;

import com.ralrelix.sdk.util.JobCallback;
import com.ralrelix.sdk.util.JobContext;

abstract public class UnscheduledJob extends JobListener {
  public UnscheduledJob(JobContext jobContext, JobCallback jobCallback, String scope) {
    super(jobContext, jobCallback, scope);
  }

  @Override
  public final long getPeriod() {
    return 0;
  }

  @Override
  public final long getNextRunTime() {
    return Long.MAX_VALUE >>> 1;  // effectively never
  }
}
