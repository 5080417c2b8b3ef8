// Stand-in for the location SDK's internal com.qsl.faar library, which ships only inside the SDK maker's
// binary (not on Maven Central); members are the ones the project calls.
package com.qsl.faar.protocol;

/** A place's circular geofence. */
public class GeoFenceCircle extends GeoCircle {
    private String uuid;

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
