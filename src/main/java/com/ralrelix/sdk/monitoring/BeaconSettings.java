package com.ralrelix.sdk.monitoring;

/**
 * The beacon monitoring settings.
 */
public final class BeaconSettings {
    public boolean enabled;
}
