/*
 * Holds a JsonMapper assigned after construction and a static logger that PrefsCacheStore reports
 * errors through.
 */
package com.ralrelix.sdk.cache2;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.sdk.logging.LoggerWrapper;

public final class CacheSerializer {

    public static final LoggerWrapper log = new LoggerWrapper(CacheSerializer.class.getName());
    public JsonMapper mapper;
}
