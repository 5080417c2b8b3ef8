package com.raltetia.data.api;

/**
 * Marker type resolved by the data component's timings provider.
 */
public abstract interface RoktTimingsRepository {
}
