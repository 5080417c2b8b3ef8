package com.ralrelix.sdk.cache;

import android.content.SharedPreferences;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.sdk.logging.LoggerWrapper;

import com.ralrelix.sdk.storage.Transaction;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Keeps objects of one type in a preferences file, one JSON entry per object under the key the
 * subclass derives from it.
 */
public abstract class PreferenceBackedStore {
    public static final LoggerWrapper LOG = new LoggerWrapper(PreferenceBackedStore.class.getName());

    public final SharedPreferences preferences;
    public final Class dataClass;
    public final JsonMapper mapper = new JsonMapper(true);

    public PreferenceBackedStore(SharedPreferences preferences, Class dataClass) {
        this.preferences = preferences;
        this.dataClass = dataClass;
    }

    /** The key an object is stored under. */
    public abstract Object getStorageKey(Object data);

    /** The object stored under the key, or null when there is none or it can't be read. */
    public Object read(Object key) {
        String json = preferences.getString(String.valueOf(key), null);
        if (json == null) {
            return null;
        }
        try {
            return mapper.reader.readValue(dataClass, json);
        } catch (Exception e) {
            return null;
        }
    }

    public void write(Object data) throws IOException {
        String json;
        try {
            json = mapper.writeValueAsString(data);
        } catch (Exception e) {
            throw new IOException(e);
        }
        if (!preferences.edit().putString(String.valueOf(getStorageKey(data)), json).commit()) {
            throw new IOException("Unable to store " + dataClass.getSimpleName());
        }
    }

    /** Every object in the file that can be read. */
    public ArrayList getAll() {
        ArrayList all = new ArrayList();
        for (String key : preferences.getAll().keySet()) {
            Object data = read(key);
            if (data != null) {
                all.add(data);
            }
        }
        return all;
    }

    /** A transaction over this store's preferences. */
    public Transaction beginTransaction() {
        Transaction transaction = Transaction.begin();
        transaction.preferences = preferences;
        return transaction;
    }

    /** Writes the object when the transaction commits. */
    public void putInTransaction(Transaction transaction, Object data) {
        transaction.edit(preferences).putString(String.valueOf(getStorageKey(data)), JsonMapper.toString(0, data));
    }
}
