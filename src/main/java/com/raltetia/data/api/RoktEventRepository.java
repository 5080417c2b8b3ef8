package com.raltetia.data.api;

/**
 * Marker type resolved by the data component's event provider.
 */
public abstract interface RoktEventRepository {
}
