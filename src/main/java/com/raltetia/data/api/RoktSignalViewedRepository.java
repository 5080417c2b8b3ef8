package com.raltetia.data.api;

/**
 * Marker type resolved by the data component's signal-viewed provider.
 */
public abstract interface RoktSignalViewedRepository {
}
