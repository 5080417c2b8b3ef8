package com.ralrelix.sdk.geo;

/**
 * Computes the boundary around the places being monitored.
 */
public final class BoundaryCalculator {
}
