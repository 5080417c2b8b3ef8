// Stand-in for the location SDK's internal com.qsl.faar library, which ships only inside the SDK maker's
// binary (not on Maven Central); members are the ones the project calls.
package com.qsl.faar.protocol;

/** A place with its geofence, a circle or a polygon. */
public class BasePlace {
    private GeoFenceCircle geoFenceCircle;
    private GeoFencePolygon geoFencePolygon;

    public GeoFenceCircle getGeoFenceCircle() {
        return geoFenceCircle;
    }

    public void setGeoFenceCircle(GeoFenceCircle geoFenceCircle) {
        this.geoFenceCircle = geoFenceCircle;
    }

    public GeoFencePolygon getGeoFencePolygon() {
        return geoFencePolygon;
    }

    public void setGeoFencePolygon(GeoFencePolygon geoFencePolygon) {
        this.geoFencePolygon = geoFencePolygon;
    }
}
