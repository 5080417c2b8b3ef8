package com.ralrelix.sdk.storage;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Changes to one or more preference files that are written together on commit, or dropped on
 * rollback. setLong/setString write the transaction's own preferences at once.
 */
public class Transaction {
    public Object preferences;
    final Map<SharedPreferences, SharedPreferences.Editor> editors = new LinkedHashMap<>();

    public static Transaction begin() {
        return new Transaction();
    }

    /** The pending changes to the given preferences. */
    public synchronized SharedPreferences.Editor edit(SharedPreferences prefs) {
        SharedPreferences.Editor editor = editors.get(prefs);
        if (editor == null) {
            editor = prefs.edit();
            editors.put(prefs, editor);
        }
        return editor;
    }

    public synchronized void commit() throws IOException {
        try {
            for (SharedPreferences.Editor editor : editors.values()) {
                if (!editor.commit()) {
                    throw new IOException("Unable to write the transaction");
                }
            }
        } finally {
            editors.clear();
        }
    }

    public synchronized void rollback() {
        editors.clear();
    }

    public void setLong(long value, String key) {
        ((SharedPreferences) preferences).edit().putLong(key, value).apply();
    }

    public void setString(String key, String value) {
        ((SharedPreferences) preferences).edit().putString(key, value).apply();
    }
}
