/*
 * Two-level cache that keeps objects in an in-memory ConcurrentHashMap and mirrors them into
 * SharedPreferences as strings. Lookups try the map first and, on a miss, read the stored string,
 * turn it back into JSON, parse it and refill the map. Writes update the map and then preferences,
 * either through an editor committed at once or through the editor of the cache's current
 * Transaction. The base methods cast this to PrefsCache, SharedPrefsCache or EncryptedPrefsCache,
 * so a concrete subclass must be the type each method it uses expects, or a ClassCastException
 * follows.
 */
package com.ralrelix.sdk.cache;

import android.content.SharedPreferences;
import android.util.Base64;

import com.ralrelix.internal.json.JsonWriteException;
import com.ralrelix.sdk.device.SecureCipher;
import com.ralrelix.sdk.store.Transaction;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.concurrent.ConcurrentHashMap;

import lombok.SneakyThrows;

public abstract class PersistentCache {
    /**
     * Keyed by the id object in get and putInTransaction, and by the string key in store and load;
     * subclasses create it.
     */
    public ConcurrentHashMap cache;

    public abstract Object idOf(Object obj);

    public abstract void removeInTransaction(Transaction transaction, Object obj);

    /**
     * A null obj drops the key from memory, and the key is still written to preferences through
     * writeEncrypted. The prefs lock serialises this edit with transactional writes, and commit
     * finishes writing before returning.
     */
    public void store(Object obj, String str) throws IOException {
        if (obj == null) {
            this.cache.remove(str);
        } else {
            this.cache.put(str, obj);
        }
        PrefsCache prefsCache = (PrefsCache) this;
        synchronized (prefsCache.prefs) {
            SharedPreferences.Editor edit = prefsCache.prefs.edit();
            prefsCache.writeEncrypted(edit, str, obj);
            edit.commit();
        }
    }

    /**
     * Memory entries are keyed by the id object itself while preferences are read by its toString,
     * so ids must map to distinct strings. A parse failure is dropped and yields null; only
     * non-null results are cached.
     */
    public Object get(Object obj) {
        Object obj2;
        if (obj != null) {
            obj2 = this.cache.get(obj);
            if (obj2 == null) {
                SharedPrefsCache sharedPrefsCache = (SharedPrefsCache) this;
                String obj3 = obj.toString();
                String json = sharedPrefsCache.decodeValue(sharedPrefsCache.prefs.getString(obj3, null));
                if (json != null) {
                    try {
                        obj2 = sharedPrefsCache.mapper.reader.readValue(sharedPrefsCache.type, json);
                    } catch (Exception e) {
                        SharedPrefsCache.LOG.getClass();
                    }
                    if (obj2 != null) {
                        sharedPrefsCache.cache.put(obj, obj2);
                    }
                }
            }
            return obj2;
        }
        throw new IllegalArgumentException("id cannot be null");
    }

    /**
     * Ending in finally releases the transaction even when putInTransaction throws.
     */
    public void save(Object obj) {
        Transaction transaction = ((SharedPrefsCache) this).beginTransaction();
        try {
            putInTransaction(transaction, obj);
        } finally {
            transaction.end();
        }
    }

    /**
     * Same pattern as save, with removal delegated to the subclass.
     */
    public void remove(String str) {
        Transaction transaction = ((SharedPrefsCache) this).beginTransaction();
        try {
            removeInTransaction(transaction, str);
        } finally {
            transaction.end();
        }
    }

    @SneakyThrows
    public void putInTransaction(Transaction transaction, Object obj) {
        // The memory map is updated before the transaction is checked, so it already holds obj if
        // the check below throws.
        Object idOf = idOf(obj);
        if (idOf != null) {
            this.cache.put(idOf, obj);
            SharedPrefsCache sharedPrefsCache = (SharedPrefsCache) this;
            synchronized (sharedPrefsCache.prefs) {
                // Only the transaction the cache currently holds may write; any other one is
                // rejected with IllegalStateException.
                if (transaction == sharedPrefsCache.transaction) {
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) sharedPrefsCache.transaction.editor;
                    Object idOf2 = sharedPrefsCache.idOf(obj);
                    try {
                        editor.putString(idOf2.toString(), sharedPrefsCache.encodeValue(sharedPrefsCache.mapper.writeValueAsString(obj)));
                    } catch (JsonWriteException e) {
                        SharedPrefsCache.LOG.getClass();
                        // SneakyThrows lets this checked IOException leave the method without a
                        // throws clause.
                        throw new IOException("Json Mapping failed", e);
                    }
                } else {
                    throw new IllegalStateException("Transaction in not the current transaction");
                }
            }
            return;
        }
        throw new IllegalArgumentException("id cannot be null");
    }

    /**
     * A cached value of another class raises IllegalStateException; for example, a cached String
     * loaded as Integer gives "java.lang.String is not java.lang.Integer".
     */
    public Object load(String obj, Class cls) {
        Object obj2 = this.cache.get(obj);
        if (obj2 == null) {
            PrefsCache prefsCache = (PrefsCache) this;
            String string = prefsCache.prefs.getString(obj, null);
            Object obj3 = null;
            EncryptedPrefsCache encryptedPrefsCache = (EncryptedPrefsCache) prefsCache;
            if (!(string == null ? true : false)) {
                String str = null;
                try {
                    SecureCipher secureCipher = encryptedPrefsCache.cipher;
                    SecureRandom secureRandom = SecureCipher.random;
                    // Stored text is Base64 without line breaks (flag 2 is NO_WRAP) over
                    // ciphertext; it is decrypted and read as UTF-8 JSON, and any failure here
                    // leaves str null so the method returns null.
                    str = new String(secureCipher.decrypt(Base64.decode(string, 2)), "UTF8");
                } catch (Exception e) {
                    EncryptedPrefsCache.LOG.getClass();
                }
                if (str != null) {
                    try {
                        Object readValue = prefsCache.mapper.reader.readValue(cls, str);
                        // A null parse result evicts the key from memory rather than caching null,
                        // which ConcurrentHashMap would reject.
                        if (readValue == null) {
                            prefsCache.cache.remove(obj);
                        } else {
                            prefsCache.cache.put(obj, readValue);
                        }
                        obj3 = readValue;
                    } catch (Exception e2) {
                        PrefsCache.LOG.getClass();
                    }
                }
            }
            return obj3;
        } else if (cls.isAssignableFrom(obj2.getClass())) {
            return obj2;
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(obj2.getClass().getName());
            stringBuilder.append(" is not ");
            stringBuilder.append(cls.getName());
            throw new IllegalStateException(stringBuilder.toString());
        }
    }
}
