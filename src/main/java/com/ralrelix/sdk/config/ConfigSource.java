package com.ralrelix.sdk.config;

import com.ralrelix.sdk.cache.LocalStorage;
import com.ralrelix.sdk.registry.Registry;

/**
 * Where the config loader reads from: the shared registry and the settings store.
 */
public final class ConfigSource {
    public Registry registry;
    public LocalStorage localStorage;
}
