package com.ralrelix.sdk.cache2;

import android.content.Context;

import com.ralrelix.internal.cache.CacheEntry;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.util.CompatAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * Cache of values backed by a memory tier and a SharedPreferences tier. Once it grows past
 * maxEntries + overflowAllowance it is trimmed back to maxEntries.
 */
public final class TieredCache {

    public static final LoggerWrapper log = new LoggerWrapper(TieredCache.class.getName());
    public final CompatAdapter sequence;
    public final ClientKey store;
    public final long timeToLive;
    public int maxEntries;
    public int overflowAllowance;


    public TieredCache(Context context, Class valueClass, String prefsName) {

        // The sequence starts at zero for each new cache instance.
        this.sequence = new CompatAdapter(0);

        // backend storage (1st tier: memory, 2nd tier: disk)
        this.store = new ClientKey(context, valueClass, prefsName);

        // this is a stub expiration - never purged based on age - only count
        this.timeToLive = Long.MAX_VALUE;

        // entries sorted past maxEntries are trimmed once size exceeds maxEntries + overflowAllowance
        this.maxEntries = 500;
        this.overflowAllowance = 100;

        // result unused; the store is only queried once on creation
        this.store.size();
    }

    /**
     * The outer lock serializes writes and trims against each other and against removal of expired
     * entries in get and getValues.
     */
    public final void put(Object value, String key) {
        synchronized (this) {

            // Each entry takes the shared sequence adapter, and CacheEntry ordering may depend on
            // it. The trim sort relies on that ordering.
            final CacheEntry<Object> entry = new CacheEntry<Object>(value, timeToLive, sequence);

            // Both tiers are written under the store lock so that get never sees a half-written
            // pair.
            synchronized (store) {
                // the memory tier only takes new entries once it already holds some
                if (((MemoryCacheStore) store.memory).entries.size() > 0) {
                    ((MemoryCacheStore) store.memory).put(key, entry);
                }
                ((PrefsCacheStore) store.prefs).write(key, entry);
            }

            // Trimming runs only after the store passes maxEntries + overflowAllowance, so with
            // 500 and 100 it starts at 601 entries. It then cuts back to 500 in one pass instead
            // of trimming on every put.
            if (this.store.size() > (this.maxEntries + this.overflowAllowance)) {
                final Collection<CacheEntry<Object>> collection = this.store.values();
                final ArrayList<CacheEntry<Object>> weightedToolbar = new ArrayList<CacheEntry<Object>>(collection);
                Collections.sort(weightedToolbar);
                // Entries are kept in sorted order up to index maxEntries and everything after
                // that is removed. At 601 entries, the last 101 in sort order are removed.
                for (CacheEntry<Object> to_trim : weightedToolbar.subList(this.maxEntries, weightedToolbar.size())) {
                    this.store.remove(to_trim.getKey());
                }
            }
        }
    }

    public final Object get(String key) {
        CacheEntry<Object> entry;

        synchronized (this.store) { // ClientKey is a composite wrapper around the memory and disk tiers
            // A memory hit returns without touching SharedPreferences. A miss falls back to prefs
            // and loads the result into memory.
            entry = ((MemoryCacheStore) this.store.memory).entries.get(key);
            if (entry == null) {
                entry = ((PrefsCacheStore) this.store.prefs).read(key);
                if (entry != null) {
                    ((MemoryCacheStore) this.store.memory).put(key, entry);
                }
            }
        }

        if (entry != null) {
            if ( ! entry.expired()) {
                return entry.getValue();
            } else {
                // Expired entries are removed when they are read. The caller gets null whether the
                // key is missing or expired.
                synchronized (this) {
                    this.store.remove(key);
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    // this is always a new object
    public final ArrayList getValues() {
        // Expired entries are removed while the values are collected, so the returned list holds
        // only live values.
        final Collection<CacheEntry<Object>> entries = this.store.values();
        final ArrayList<Object> values = new ArrayList<Object>();
        for (CacheEntry<Object> entry: entries) {
            if ( !entry.expired()) {
                values.add(entry.getValue());
            } else {
                synchronized (this) {
                    this.store.remove(entry.getKey());
                }
            }
        }
        return values;
    }
}
