// Stand-in for the location SDK's protocol bean of the same name (package com.qsl.faar.protocol), which
// ships only inside that SDK's binary and is served by no registry. Members: the ones this project calls.
package com.qsl.faar.protocol;

/** A point in degrees. */
public class Location {
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
