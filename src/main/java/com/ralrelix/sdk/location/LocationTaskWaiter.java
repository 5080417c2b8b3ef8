/*
 * Sends the last known location to LocationClientManager and blocks the calling thread for up to
 * five seconds while the returned task finishes. An execution failure, an interruption or a
 * timeout is caught inside update rather than thrown to the caller.
 */
package com.ralrelix.sdk.location;

import com.ralrelix.sdk.geofence.LastLocationProvider;
import com.ralrelix.sdk.geofence.LocationClientManager;
import com.ralrelix.sdk.locationcore.Location2;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.tasks.LocationTask;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.zzw;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class LocationTaskWaiter implements LocationTask {

    public LastLocationProvider locationClient;

    public static final LoggerWrapper logger = new LoggerWrapper(LocationTaskWaiter.class.getName());

    @Override
    public final void update(List list) {
        LoggerWrapper log = logger;
        Location2 lastLocation = locationClient.getLastLocation();
        // A null last location means nothing is submitted and update returns at once.
        if (lastLocation != null) {
            zzw task = LocationClientManager.getInstance().submitLocation(lastLocation);
            try {
                // On timeout the wait ends after 5000 ms, but Tasks.await does not cancel the task
                // itself.
                Tasks.await(task, 5000L, TimeUnit.MILLISECONDS);
            } catch (ExecutionException e) {
                e.getCause().getMessage();
                log.getClass();
            } catch (InterruptedException e) {
                log.getClass();
            } catch (TimeoutException e) {
                e.getMessage();
                log.getClass();
            }
        }
    }
}
