package com.raltetia.data.api;

/**
 * Marker type resolved by the data component's time-on-site provider.
 */
public abstract interface RoktSignalTimeOnSiteRepository {
}
