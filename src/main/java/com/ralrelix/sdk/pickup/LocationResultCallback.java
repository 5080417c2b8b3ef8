/*
 * Feeds location updates from the Play services location client into the tracker's arrival
 * monitor, one location per result.
 */
package com.ralrelix.sdk.pickup;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationResultCallback extends LocationCallback {
    public final LocationTracker tracker;

    public LocationResultCallback(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onLocationResult(final LocationResult result) {
        // Only the newest location of a batch is forwarded; a result that has no location is
        // dropped.
        Location location = result.getLastLocation();
        if (location != null) {
            if (LocationTracker.LOG.delegate.isTraceEnabled()) {
                location.getLatitude();
                location.getLongitude();
                location.getAccuracy();
            }
            this.tracker.locationConsumer.accept(location);
        }
    }
}
