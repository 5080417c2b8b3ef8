/*
 * Position in meters east and north of a reference location, as produced by
 * SmallestCircle.distanceBetween.
 */
package com.ralrelix.sdk.geofence;

public class PlanarPoint {
    public final double eastMeters; // in the east-north-up coordinate system
    public final double northMeters;

    public PlanarPoint(double eastMeters, double northMeters) {
        this.eastMeters = eastMeters;
        this.northMeters = northMeters;
    }
}
