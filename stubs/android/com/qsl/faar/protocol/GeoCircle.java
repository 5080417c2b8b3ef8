// Stand-in for the location SDK's internal com.qsl.faar library, which ships only inside the SDK maker's
// binary (not on Maven Central); members are the ones the project calls.
package com.qsl.faar.protocol;

/** A circle on the map: its centre and radius in metres. */
public class GeoCircle {
    protected Location location;
    protected Integer radius;

    public Location getLocation() {
        return location;
    }

    public Integer getRadius() {
        return radius;
    }
}
