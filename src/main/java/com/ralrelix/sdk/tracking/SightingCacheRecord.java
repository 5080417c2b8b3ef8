/*
 * Mutable record of a size, an optional limit, two lists and two settings objects, with no
 * behaviour.
 */
package com.ralrelix.sdk.tracking;

import com.ralrelix.sdk.cache.AppSettings;
import com.ralrelix.sdk.util.CompatAdapter;

import java.util.ArrayList;

public final class SightingCacheRecord {
    public int size;

    public Integer limit;

    public CompatAdapter settings;

    public ArrayList pending;

    public ArrayList entries;

    public AppSettings config;
}
