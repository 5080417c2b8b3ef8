package com.ralrelix.sdk.push;

import com.ralrelix.sdk.jobs.UnscheduledJob;
import com.ralrelix.sdk.util.JobCallback;
import com.ralrelix.sdk.util.JobContext;

/**
 * Turns push on or off as the settings say.
 */
public final class PushJob extends UnscheduledJob {

    public PushJob(JobContext jobContext, JobCallback clock) {
        super(jobContext, clock, "PushJob");
    }
}
