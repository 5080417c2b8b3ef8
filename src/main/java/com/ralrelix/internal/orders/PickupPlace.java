package com.ralrelix.internal.orders;

import com.qsl.faar.protocol.GeoFenceCircle;
import com.qsl.faar.protocol.GeoFencePolygon;

/**
 * The place a pickup is collected at, with its geofence (a circle or a polygon).
 */
public class PickupPlace {
    private String identifier;
    private String name;
    private GeoFenceCircle geoFenceCircle;
    private GeoFencePolygon geoFencePolygon;

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public GeoFenceCircle getGeoFenceCircle() {
        return geoFenceCircle;
    }

    public GeoFencePolygon getGeoFencePolygon() {
        return geoFencePolygon;
    }
}
