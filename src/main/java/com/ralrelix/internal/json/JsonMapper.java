package com.ralrelix.internal.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonWriter;

import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes the SDK's beans as JSON, field by field (Gson). reader and mapper are the same
 * reading side.
 */
public final class JsonMapper {
    static final Gson GSON = new GsonBuilder().serializeSpecialFloatingPointValues().create();

    public final Reader reader = new Reader();
    public final Reader mapper = reader;

    public JsonMapper(boolean flag) {
    }

    /** JSON of the object indented by the given number of spaces (0: one line). */
    public static String toString(int indent, Object obj) {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.setIndent(" ".repeat(indent));
        writer.setSerializeNulls(false);
        GSON.toJson(GSON.toJsonTree(obj), writer);
        return out.toString();
    }

    public String writeValueAsString(Object obj) throws JsonWriteException {
        try {
            return GSON.toJson(obj);
        } catch (RuntimeException e) {
            throw new JsonWriteException(e);
        }
    }

    public static final class Reader {
        public Object readValue(Class cls, String json) throws JsonReadException {
            try {
                return GSON.fromJson(json, cls);
            } catch (RuntimeException e) {
                throw new JsonReadException(e);
            }
        }

        public Object readValue(Class cls, byte[] json) throws JsonReadException {
            return readValue(cls, new String(json, StandardCharsets.UTF_8));
        }
    }
}
