/*
 * Holds one location fix (accuracy, coordinates, time and time zone offset) in plain fields. The
 * fields are set one by one through setters and have no getters here. Any field left unset keeps
 * Java's default of zero.
 */
package com.ralrelix.internal.protocol;

/**
 * The device's location sent with a pickup state change.
 */
public class LocationUpdate {
    private float horizontalAccuracy;
    private double latitude;
    private double longitude;
    private long timestamp;
    private int timezoneOffset;

    public void setHorizontalAccuracy(float horizontalAccuracy) {
        this.horizontalAccuracy = horizontalAccuracy;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTimezoneOffset(int timezoneOffset) {
        this.timezoneOffset = timezoneOffset;
    }
}
