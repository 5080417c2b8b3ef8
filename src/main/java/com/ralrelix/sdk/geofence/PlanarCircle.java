/*
 * Circle on the local east-north plane, made of a center point and a radius in meters.
 */
package com.ralrelix.sdk.geofence;

public final class PlanarCircle extends PlanarPoint {
    public final double radius; // in meters

    public PlanarCircle(double eastMeters, double northMeters, double radiusMeters) {
        super(eastMeters, northMeters);

        this.radius = radiusMeters;
    }
}
