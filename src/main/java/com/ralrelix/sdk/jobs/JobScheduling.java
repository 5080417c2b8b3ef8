/*
 * Contract for scheduling, cancelling and resetting the job manager's background runs.
 */
package com.ralrelix.sdk.jobs;

import com.ralrelix.android.jobs.JobManager;

public interface JobScheduling {
  void setJobManager(JobManager jobManager);

  void reset();

  void cancelJob();

  void schedule(long nextApiPollTime, String inJobId);
}
