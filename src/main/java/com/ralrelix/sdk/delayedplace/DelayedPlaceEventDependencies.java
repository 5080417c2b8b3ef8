package com.ralrelix.sdk.delayedplace;

import com.ralrelix.android.jobs.JobManager;
import com.ralrelix.internal.location.services.LocationServices;
import com.ralrelix.sdk.logging.Logger2;

/**
 * Holds the store, location services and job manager used by the delayed place event jobs.
 */
public final class DelayedPlaceEventDependencies {

    public static final Logger2 LOG = new Logger2(DelayedPlaceEventDependencies.class.getName());

    public DelayedPlaceEventStore store;
    public LocationServices locationServices;
    public JobManager jobManager;
}
