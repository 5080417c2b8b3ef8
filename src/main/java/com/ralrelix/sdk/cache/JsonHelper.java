/*
 * Parses JSON text into an instance of a given class through the mapper's reader, logging and
 * swallowing any parse failure.
 */
package com.ralrelix.sdk.cache;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.sdk.logging.LoggerWrapper;

public final class JsonHelper {
    public static final LoggerWrapper LOG;
    public final JsonMapper mapper;

    static {
        String name = JsonHelper.class.getName();
        LOG = new LoggerWrapper(name);
    }

    public JsonHelper(JsonMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Returns null when reading throws, after logging the exception message at error level, so
     * callers must treat null as a failed or absent value.
     */
    public final Object fromJson(String json, Class cls) {
        Object readValue;
        try {
            readValue = this.mapper.reader.readValue(cls, json);
        } catch (Exception e) {
            String message = e.getMessage();
            Object[] objArr = new Object[0];
            LOG.logger.error(message, objArr);
            readValue = null;
        }
        return readValue;
    }
}
