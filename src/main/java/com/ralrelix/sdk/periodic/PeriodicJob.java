/*
 * Passes the fixed name PeriodicJob, along with the given job context and clock, to its base job,
 * and adds no behavior of its own.
 */
package com.ralrelix.sdk.periodic;

import com.ralrelix.sdk.jobs.UnscheduledJob;
import com.ralrelix.sdk.util.JobCallback;
import com.ralrelix.sdk.util.JobContext;

/**
 * Runs the SDK's periodic work.
 */
public final class PeriodicJob extends UnscheduledJob {

    public PeriodicJob(JobContext jobContext, JobCallback clock) {
        super(jobContext, clock, "PeriodicJob");
    }
}
