/*
 * Mutable pair of an int count and a long timestamp, with no methods.
 */
package com.ralrelix.sdk.tracking;

public final class SightingCount {
    public int count;

    public long timestamp;
}
