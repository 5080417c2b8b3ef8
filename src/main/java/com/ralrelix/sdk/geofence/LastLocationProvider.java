/*
 * Supplies last-known device locations as LocationFix objects and pushes each one it hands out to
 * the LocationListener objects held by the WeakIterable base. getLastLocation first asks the fused
 * location client for availability and only then for the last location, wrapping a non-null result
 * and notifying listeners. filterAccuracy is a separate entry point that only passes on fixes
 * better than POOR_ACCURACY_METERS. Both paths deliver through notifyListeners, which serialises
 * delivery on this object's monitor.
 */
package com.ralrelix.sdk.geofence;

import android.content.Context;
import android.location.Location;

import com.ralrelix.sdk.api.TaskApiCallBuilder;
import com.ralrelix.sdk.availability.LocationAvailabilityCall;
import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.lastlocation.LastLocationCall;
import com.ralrelix.sdk.location.LocationFix;
import com.ralrelix.sdk.location.LocationListener;
import com.ralrelix.sdk.locationmode.LastLocationSource;
import com.ralrelix.sdk.tasks.TaskBridge;
import com.ralrelix.sdk.util.WeakIterable;
import com.ralrelix.sdk.util.WeakIterator;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.zzw;

import org.slf4j.Logger;

/**
 * LocationProvider that uses the fused location provider's last location
 * to provide locations.
 */
public final class LastLocationProvider extends WeakIterable implements LastLocationSource {
    /** Location updates with an accuracy score worse than this will not be sent to listeners */
    public static final float POOR_ACCURACY_METERS = 10000;

    public static final LoggerWrapper logger = new LoggerWrapper(LastLocationProvider.class.getName());
    public static final LoggerWrapper logWrapper = new LoggerWrapper(LastLocationProvider.class.getName());

    /**
     * Helper method to filter out locations with poor accuracy.
     */
    @Override
    public final LocationFix filterAccuracy(final LocationFix location) {
        // A null fix skips both branches and is returned as null without notifying anyone.
        if (location != null) {
            // The comparison is strict: a fix with accuracy 25 is delivered and returned
            // unchanged, while one with exactly 10000 returns null and reaches no listener.
            if (location.accuracy < POOR_ACCURACY_METERS) {
                notifyListeners(location);
            } else {
                return null;
            }
        }
        return location;
    }

    /**
     * Send location update to listeners.
     */
    public final void notifyListeners(final LocationFix location) {
        // Lock so that location updates are never delivered in parallel.
        synchronized (this) {
            // Send the update to all the listeners.
            final WeakIterator iterator = (WeakIterator) iterator();
            // The listener is read from pending before advance() moves the iterator on, so the
            // cast below works on the element just passed over.
            while (iterator.hasNext()) {
                final Object next = iterator.pending;
                iterator.advance();
                final LocationListener listener = (LocationListener) next;
                // A throwing listener is logged together with its exception and the loop carries
                // on with the next one, so one bad listener cannot block the rest.
                try {
                    listener.onLocation(location);
                } catch (final Exception e) {
                    ((Logger) logWrapper.delegate).error("Listener failed {}", new Object[] {listener, e});
                }
            }
        }
    }

    @Override
    public final LocationFix getLastLocation() {
        // Requires SdkContainer to be initialised, since its context is what builds the fused
        // location client.
        final Context context = SdkContainer.getInstance().services.context;
        LocationFix location = null;
        final FusedLocationProviderClient tempClient;
        if ((tempClient = LocationServices.getFusedLocationProviderClient(context)) != null) {
            final GoogleApi api = (zzbi) tempClient;
            final TaskApiCallBuilder availabilityCall = TaskApiCall.builder();
            availabilityCall.remoteCall = LocationAvailabilityCall.INSTANCE;
            availabilityCall.methodKey = 2416;
            // Both remote calls are issued through the same api object with the same leading
            // argument and differ only in the built call; each result comes back through
            // TaskBridge.await and is cast to the expected type.
            final zzw availabilityTask = api.zae(0, availabilityCall.build());
            final LocationAvailability availability = (LocationAvailability) new TaskBridge(availabilityTask).await();
            // Only ask for the last location when availability reports a status below 1000.
            if (availability != null && availability.zzc < 1000) {
                final TaskApiCallBuilder lastLocationCall = TaskApiCall.builder();
                lastLocationCall.remoteCall = LastLocationCall.INSTANCE;
                lastLocationCall.methodKey = 2414;
                final zzw lastLocationTask = api.zae(0, lastLocationCall.build());
                final Location rawLocation = (Location) new TaskBridge(lastLocationTask).await();
                // A null raw location leaves location null, so the method returns null and
                // notifies no one.
                if (rawLocation != null) {
                    location = new LocationFix(rawLocation);
                }
            }
        }
        // This path applies no accuracy threshold before notifying; only filterAccuracy does.
        if (location != null) {
            notifyListeners(location);
        }

        return location;
    }
}
