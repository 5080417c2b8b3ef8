/*
 * Listens to stored values and schedules the place service's sync job the first time registered
 * registration properties arrive.
 */
package com.ralrelix.sdk.visitsync;

/**
 * Schedules the place sync once the device is registered.
 */
public final class PlaceSyncStarter implements com.ralrelix.sdk.cache.ValueSink {
    public com.ralrelix.sdk.util2.ManagedService placeService;
    public com.ralrelix.android.jobs.JobScheduler jobScheduler;
    public com.ralrelix.sdk.cache.LocalStorage localStorage;
    public boolean started;

    @Override
    public void put(Object value, String key) {
        // Ignores the key and any other value. The started flag keeps later registrations from
        // scheduling again.
        if (value instanceof com.ralrelix.internal.protocol.RegistrationProperties
                && ((com.ralrelix.internal.protocol.RegistrationProperties) value).registered() && !started) {
            started = true;
            // The cast expects the job that the container constructor of ManagedService built.
            jobScheduler.schedule(new com.ralrelix.sdk.jobs.JobListener[] {(com.ralrelix.sdk.visitjob.PlaceSyncJob) placeService.placeSyncJob});
        }
    }
}
