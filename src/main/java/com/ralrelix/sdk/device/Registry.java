/*
 * Pairs a Config2 given at construction with an initially empty raw HashMap of entries, both held
 * in public final fields.
 */
package com.ralrelix.sdk.device;

import com.ralrelix.sdk.cache.Config2;
import com.ralrelix.sdk.logging.LoggerWrapper;

import java.util.HashMap;

public final class Registry {
    public static final LoggerWrapper logger = new LoggerWrapper(Registry.class.getName());
    public final Config2 config;
    public final HashMap entries = new HashMap();

    public Registry(Config2 config2) {
        this.config = config2;
    }
}
