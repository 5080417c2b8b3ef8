package com.ralrelix.sdk.location;

/**
 * Chooses the location engine from the location settings.
 */
public final class LocationEngineFactory {
    public Object settings;
}
