// Stand-in for the location SDK's internal com.qsl.faar library, which ships only inside the SDK maker's
// binary (not on Maven Central); members are the ones the project calls.
package com.qsl.faar.protocol;

import java.util.List;

/** A place's polygon geofence: its corners in order. */
public class GeoFencePolygon {
    private List<Location> locations;

    public List<Location> getLocations() {
        return locations;
    }
}
