/*
 * Picks the freshest last-known fix among the enabled location providers and converts it to the
 * SDK's fix type.
 */
package com.ralrelix.sdk.locationmode;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.ralrelix.sdk.location.LocationFix;

/**
 * The device's current location: the newest last-known fix of the location providers, or null.
 */
public final class CurrentLocationProvider {
    public final Context context;

    public CurrentLocationProvider(Context context) {
        this.context = context;
    }

    public LocationFix getLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location fix = manager.getLastKnownLocation(provider);
                // Only a strictly newer time wins, so on a tie the provider listed first is kept;
                // for example, gps at 1000 and network at 1200 gives network.
                if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                    newest = fix;
                }
            }
        } catch (SecurityException e) {
            // Without location permission the lookup throws, and this returns null, the same
            // answer as when there is no fix at all.
            return null;
        }
        return newest == null ? null : new LocationFix(newest);
    }
}
