/*
 * Pairs a value cache with a cache of store times under the same keys, so get serves a value only
 * while it is fresh and otherwise deletes both entries. put and remove write to both caches to
 * keep them in step.
 */
package com.ralrelix.sdk.cache3;

import com.ralrelix.sdk.storage.KeyValueStore;

// Entries expire maxAgeSeconds after they were stored; a limit below one disables expiry.
public final class TimedCache implements Cache {
    public final long maxAgeSeconds;
    public final Cache dataCache;
    public final Cache timestampCache;
    public final Class valueType;

    @Override
    public final void put(Object value, String key) {
        dataCache.put(value, key);
        // The store time is in milliseconds, while get compares ages in whole seconds.
        Long valueOf = System.currentTimeMillis();
        timestampCache.put(valueOf, key);
    }

    @Override
    public final void remove(String key) {
        dataCache.remove(key);
        timestampCache.remove(key);
    }

    @Override
    public final Object get(String key, Class type) {
        Long timestamp = (Long) timestampCache.get(key, Long.class);
        if (timestamp != null) {
            long now = System.currentTimeMillis();
            // A timestamp in the future counts as fresh. Age uses integer seconds: with a limit of
            // 60, an entry 59,999 ms old gives 59 and is served, while one 60,000 ms old gives 60
            // and has expired.
            if (maxAgeSeconds < 1 || now <= timestamp || (now - timestamp) / 1000 < maxAgeSeconds) {
                // Reads with the valueType given at construction, not with the type argument.
                return dataCache.get(key, valueType);
            }
        }
        // Reached when the timestamp is missing or expired: both entries are deleted and null is
        // returned.
        timestampCache.remove(key);
        dataCache.remove(key);
        return null;
    }

    public TimedCache(Class valueType, long maxAgeSeconds, Cache cache, Cache timestampCache) {
        this.maxAgeSeconds = maxAgeSeconds;
        this.dataCache = cache;
        this.timestampCache = timestampCache;
        this.valueType = valueType;
    }

    public TimedCache(long maxAgeSeconds, Class valueType, String prefix) {
        // Values are kept in a KeyValueStore named by the prefix, and store times in one named by
        // the prefix plus "_keyTimes".
        this(valueType, maxAgeSeconds, new KeyValueStore(prefix), new KeyValueStore(prefix.concat("_keyTimes")));
    }
}
