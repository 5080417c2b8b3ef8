/*
 * Computes the distance in metres between a geofence circle's centre and a location fix. It copies
 * both coordinate pairs into Android Location objects and calls Location.distanceTo. The circle's
 * radius is never read, so the result is the distance to the centre, not to the edge.
 */
package com.ralrelix.sdk.geo;

import com.ralrelix.sdk.location.LocationFix;
import com.qsl.faar.protocol.GeoFenceCircle;
import com.qsl.faar.protocol.Location;

public final class GeoFenceDistance {
    public static float distanceInMeters(GeoFenceCircle geoFenceCircle, LocationFix position) {
        Location location = geoFenceCircle.getLocation();
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        // The provider string only labels the object. distanceTo reads just the coordinates, so
        // neither this label nor the fix's provider changes the result.
        android.location.Location fenceCenter = new android.location.Location("None");
        fenceCenter.setLatitude(latitude);
        fenceCenter.setLongitude(longitude);
        android.location.Location current = new android.location.Location(position.provider);
        current.setLatitude(position.latitude);
        current.setLongitude(position.longitude);
        return fenceCenter.distanceTo(current);
    }
}
