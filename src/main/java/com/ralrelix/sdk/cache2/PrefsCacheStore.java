/*
 * Persists cache entries as JSON strings in a private SharedPreferences file, one preference per
 * cache key. The constructor builds a CacheSerializer and registers one FieldTypeHandler for
 * CacheEntry on both its reader and writer, so writing and reading share the same type for the
 * value field. write stamps the key, serializes and commits; read parses the string back and
 * removes stored data that fails to parse or has no key.
 */
package com.ralrelix.sdk.cache2;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrelix.internal.cache.CacheEntry;
import com.ralrelix.internal.json.FieldTypeHandler;
import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.sdk.logging.LoggerWrapper;

import java.util.HashMap;

import org.slf4j.Logger;

public final class PrefsCacheStore {

    public static final LoggerWrapper log = new LoggerWrapper(PrefsCacheStore.class.getName());
    public final CacheSerializer serializer;
    public final Context context;
    public final String prefsName;

    public PrefsCacheStore(Context context, Class valueClass, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;

        CacheSerializer cacheSerializer = new CacheSerializer();
        JsonMapper mapper = new JsonMapper(true);
        cacheSerializer.mapper = mapper;
        FieldTypeHandler handler = new FieldTypeHandler();
        HashMap fieldTypes = new HashMap();
        handler.fieldTypes = fieldTypes;
        // Declares valueClass as the type of the field named value; this same handler is
        // registered for both reading and writing CacheEntry just below.
        fieldTypes.put("value", valueClass);
        Class[] clazzes = {CacheEntry.class};
        mapper.reader.handlers.put(clazzes[0], handler);
        mapper.writer.handlers.put(clazzes[0], handler);
        this.serializer = cacheSerializer;
    }

    /** get the prefs file */
    public final SharedPreferences getPreferences() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /** stores the entry as JSON under the given key */
    public final void write(String key, CacheEntry<Object> entry) {
        entry.setKey(key);
        String serialized;
        try {
            serialized = this.serializer.mapper.writeValueAsString(entry);
        } catch (Exception ex) {
            ((Logger) CacheSerializer.log.logger).error("Problem serializing cache entry", new Object[]{ex});
            // A failed serialization still reaches the editor below, with null as the value for
            // this key.
            serialized = null;
        }
        SharedPreferences.Editor editor = this.getPreferences().edit();
        editor.putString(key, serialized);
        // commit writes synchronously, unlike the apply used when read purges a key.
        editor.commit();
    }

    @SuppressWarnings("unchecked")
    public final CacheEntry<Object> read(String key) {
        SharedPreferences prefs = this.getPreferences();
        // A missing key returns null without editing the file; a present one is either returned or
        // removed.
        if (prefs.contains(key)) {
            String serialized = prefs.getString(key, null);
            CacheEntry<Object> entry = null;
            if (serialized != null) {
                try {
                    entry = (CacheEntry<Object>) this.serializer.mapper.reader.readValue(CacheEntry.class, serialized);
                } catch (Exception ex) {
                    ((Logger) CacheSerializer.log.logger).error("Problem deserializing cache entry", new Object[]{ex});
                    entry = null;
                }
            }
            if (entry != null) {
                // An entry whose key did not survive the round trip is treated like a parse
                // failure and purged.
                if (entry.getKey() != null) {
                    return entry;
                }
            }
            // unreadable or keyless entries are purged from the store
            prefs.edit().remove(key).apply();
        }
        return null;
    }
}
