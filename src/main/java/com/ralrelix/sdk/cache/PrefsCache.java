/*
 * Base for SharedPreferences-backed caches that holds the preferences, the memory map and a JSON
 * mapper, and serialises values for writing. writeEncrypted turns an object into JSON, encrypts
 * its UTF-8 bytes with the cipher of the EncryptedPrefsCache subclass and puts the Base64 result
 * under the key, matching the decoding done in load.
 */
package com.ralrelix.sdk.cache;

import android.content.SharedPreferences;
import android.util.Base64;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.internal.json.JsonWriteException;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.text.StringBuilders;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public abstract class PrefsCache extends PersistentCache {
    public static final LoggerWrapper LOG;
    public final SharedPreferences prefs;
    public final JsonMapper mapper;

    static {
        String name = PrefsCache.class.getName();
        LOG = new LoggerWrapper(name);
    }

    public PrefsCache(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
        this.cache = new ConcurrentHashMap();
        this.mapper = new JsonMapper(true);
    }

    /**
     * If encryption throws, null is put under the key in place of the value; a JSON mapping
     * failure becomes an IOException carrying the mapper's message.
     */
    public final void writeEncrypted(SharedPreferences.Editor editor, String str, Object obj) throws IOException {
        String encodeToString;
        try {
            encodeToString = this.mapper.writeValueAsString(obj);
            EncryptedPrefsCache encryptedPrefsCache = (EncryptedPrefsCache) this;
            if (encodeToString != null) {
                try {
                    byte[] bytes = encodeToString.getBytes("UTF8");
                    encodeToString = Base64.encodeToString(encryptedPrefsCache.cipher.encrypt(bytes), 2);
                } catch (Exception e2) {
                    EncryptedPrefsCache.LOG.getClass();
                    encodeToString = null;
                }
            }
            editor.putString(str, encodeToString);
        } catch (JsonWriteException e) {
            LOG.getClass();
            throw new IOException(StringBuilders.of("Json Mapping failed - ").append(e.getMessage()).toString());
        }
    }
}
