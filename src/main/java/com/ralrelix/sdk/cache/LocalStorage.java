package com.ralrelix.sdk.cache;

import android.content.SharedPreferences;

import com.ralrelix.internal.json.JsonMapper;

/**
 * The SDK's settings store under the name the bootstrap wiring uses: listeners are added per key
 * and saved values reach them.
 */
public class LocalStorage extends SettingsStore {

    public LocalStorage(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    public String getApiKey() {
        return prefs().getString("Api_Key", null);
    }

    public void setApiKey(String apiKey) {
        backend.putString("Api_Key", apiKey);
    }

    public void addListener(ValueSink listener, String key) {
        subscribe(listener, key);
    }

    /** Stores the value as JSON under the key and tells the key's listeners. */
    public void save(String key, Object value) {
        synchronized (this) {
            backend.putString(key, JsonMapper.toString(0, value));
        }
        notifyListeners(key, value);
    }
}
