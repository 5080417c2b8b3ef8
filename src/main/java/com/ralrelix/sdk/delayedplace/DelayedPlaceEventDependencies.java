/*
 * Holds the store, location services and job manager for the delayed place event code; its fields
 * start null and must be set before DelayedPlaceEventJob reads locationServices.
 */
package com.ralrelix.sdk.delayedplace;

import com.ralrelix.android.jobs.JobManager;
import com.ralrelix.internal.location.services.LocationServices;
import com.ralrelix.sdk.logging.LoggerWrapper;

public final class DelayedPlaceEventDependencies {

    public static final LoggerWrapper LOG = new LoggerWrapper(DelayedPlaceEventDependencies.class.getName());

    public DelayedPlaceEventStore store;
    public LocationServices locationServices;
    public JobManager jobManager;
}
