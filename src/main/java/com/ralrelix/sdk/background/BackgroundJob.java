package com.ralrelix.sdk.background;

import com.ralrelix.sdk.jobs.UnscheduledJob;
import com.ralrelix.sdk.util.JobCallback;
import com.ralrelix.sdk.util.JobContext;

/**
 * Runs the SDK's work while the app is in the background.
 */
public final class BackgroundJob extends UnscheduledJob {

    public BackgroundJob(JobContext jobContext, JobCallback clock) {
        super(jobContext, clock, "BackgroundJob");
    }
}
