package com.raltetia.data.api;

/**
 * Marker type resolved by the data component's diagnostic provider.
 */
public abstract interface RoktDiagnosticRepository {
}
