package com.ralrelix.sdk.tracking;

import com.ralrelix.sdk.logging.Logger2;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds a concurrent map the caller must supply.
 */
public final class SightingCache {
    public static final Logger2 logger = new Logger2(SightingCache.class.getName());

    public ConcurrentHashMap cache;
}
