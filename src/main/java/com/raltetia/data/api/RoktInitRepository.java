package com.raltetia.data.api;

/**
 * Marker type resolved by the data component's init provider.
 */
public abstract interface RoktInitRepository {
}
