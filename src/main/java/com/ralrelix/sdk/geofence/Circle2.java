package com.ralrelix.sdk.geofence;

public final class Circle2 extends PlanarPoint {
    /**
     * Same unit as the inherited center offsets.
     */
    public final double radius; // in meters

    public Circle2(double eastMeters, double northMeters, double radiusMeters) {
        super(eastMeters, northMeters);

        this.radius = radiusMeters;
    }
}
