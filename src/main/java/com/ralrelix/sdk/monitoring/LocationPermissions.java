package com.ralrelix.sdk.monitoring;

/**
 * The location permissions the app holds.
 */
public final class LocationPermissions {
    public boolean granted;
}
