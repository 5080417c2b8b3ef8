package com.ralrelix.sdk.config;

import android.content.Context;

/**
 * Loads the app's SDK configuration from its source.
 */
public final class ConfigLoader {
    public final Context context;
    public final ConfigSource source;

    public ConfigLoader(Context context, ConfigSource source) {
        this.context = context;
        this.source = source;
    }
}
