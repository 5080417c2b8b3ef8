package com.raltetia.data.api;

/**
 * Marker type resolved by the data component's layout provider.
 */
public abstract interface RoktLayoutRepository {
}
