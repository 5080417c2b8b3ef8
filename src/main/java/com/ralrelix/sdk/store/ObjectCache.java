package com.ralrelix.sdk.store;

import android.content.Context;

import com.ralrelix.sdk.cachepolicy.CachePolicy;

/**
 * A cache of objects of one class, kept under a name; settings holds its size policy.
 */
public final class ObjectCache {
    public final Context context;
    public final Class type;
    public final String name;
    public final Object settings = new CachePolicy();

    public ObjectCache(Context context, Class type, String name) {
        this.context = context;
        this.type = type;
        this.name = name;
    }
}
