package com.ralrelix.sdk.visitjob;

import com.ralrelix.sdk.jobs.UnscheduledJob;
import com.ralrelix.sdk.store.PlaceManager;
import com.ralrelix.sdk.util.JobCallback;
import com.ralrelix.sdk.util.JobContext;

/**
 * Syncs the organization's places for the place manager; run once the device is registered.
 */
public final class PlaceSyncJob extends UnscheduledJob {
    public final PlaceManager placeManager;

    public PlaceSyncJob(JobContext jobContext, JobCallback clock, PlaceManager placeManager) {
        super(jobContext, clock, "PlaceSyncJob");
        this.placeManager = placeManager;
    }
}
