/*
 * An immutable copy of a location fix, built either from an Android Location or from raw values.
 */
package com.ralrelix.sdk.location;

/**
 * A location fix as the SDK keeps it: position, accuracy in metres, provider and time.
 */
public final class LocationFix {
    public final double latitude;
    public final double longitude;
    public final float accuracy;
    /**
     * This always holds the same value as accuracy, because both constructors fill it from one
     * argument.
     */
    public final float horizontalAccuracy;
    public final String provider;
    public final long timestamp;

    public LocationFix(android.location.Location location) {
        // The timestamp is the Location's time in milliseconds since the epoch.
        this(location.getLatitude(), location.getLongitude(), location.getAccuracy(), location.getProvider(), location.getTime());
    }

    public LocationFix(double latitude, double longitude, float accuracy, String provider, long timestamp) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.horizontalAccuracy = accuracy;
        this.provider = provider;
        this.timestamp = timestamp;
    }
}
