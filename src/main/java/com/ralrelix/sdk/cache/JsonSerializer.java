package com.ralrelix.sdk.cache;

import com.ralrelix.internal.json.JsonMapper;

/**
 * Turns the user session's objects into JSON with the mapper it is given.
 */
public final class JsonSerializer {
    public final JsonMapper mapper;

    public JsonSerializer(JsonMapper mapper) {
        this.mapper = mapper;
    }
}
