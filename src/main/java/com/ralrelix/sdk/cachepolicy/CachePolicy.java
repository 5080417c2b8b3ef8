package com.ralrelix.sdk.cachepolicy;

/**
 * How many objects a cache keeps, and how many it trims to when full.
 */
public final class CachePolicy {
    public int maxSize;
    public int trimSize;
}
