package com.ralrelix.sdk.cache2;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.sdk.config.ConfigSource;

public final class CacheSerializer {

    /**
     * This logger is shared with PrefsCacheStore for serialization errors.
     */
    public static final ConfigSource log = new ConfigSource(CacheSerializer.class.getName());
    public JsonMapper mapper;
}
