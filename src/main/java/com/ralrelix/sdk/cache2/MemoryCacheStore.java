/*
 * Keeps cache entries in a concurrent in-memory map keyed by string, setting each entry's key to
 * its map key before storing it; null keys are dropped.
 */
package com.ralrelix.sdk.cache2;

import com.ralrelix.internal.cache.CacheEntry;
import com.ralrelix.sdk.logging.LoggerWrapper;

import java.util.concurrent.ConcurrentHashMap;

public final class MemoryCacheStore {

    public final static LoggerWrapper log = new LoggerWrapper(MemoryCacheStore.class.getName());
    public final ConcurrentHashMap<String, CacheEntry<Object>> entries = new ConcurrentHashMap<String, CacheEntry<Object>>();

    /** entries with a null key are ignored */
    public final void put(String key, CacheEntry<Object> entry) {
        if (key == null) {
            return;
        }
        entry.setKey(key);
        // A later put under the same key replaces the earlier entry.
        this.entries.put(key, entry);
    }
}
