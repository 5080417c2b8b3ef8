/*
 * Plain holder for a concurrent map and a class-named logger, with no methods of its own.
 */
package com.ralrelix.sdk.tracking;

import com.ralrelix.sdk.logging.LoggerWrapper;

import java.util.concurrent.ConcurrentHashMap;

public final class SightingCache {
    public static final LoggerWrapper logger = new LoggerWrapper(SightingCache.class.getName());

    public ConcurrentHashMap cache;
}
