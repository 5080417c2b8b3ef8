package com.ralrelix.sdk.util;

import android.content.SharedPreferences;

/**
 * What a job (or a store) keeps its state in: the SDK's preferences, plus an optional payload.
 */
public final class JobContext {
    public Object payload;
    public Object sharedPreferences;

    public JobContext(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public final void putString(String key, String value) {
        ((SharedPreferences) this.sharedPreferences).edit().putString(key, value).apply();
    }
}
