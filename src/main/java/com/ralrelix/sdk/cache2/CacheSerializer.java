package com.ralrelix.sdk.cache2;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.sdk.logging.Logger2;

public final class CacheSerializer {

    /**
     * This logger is shared with PrefsCacheStore for serialization errors.
     */
    public static final Logger2 log = new Logger2(CacheSerializer.class.getName());
    public JsonMapper mapper;
}
