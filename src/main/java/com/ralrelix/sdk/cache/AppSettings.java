package com.ralrelix.sdk.cache;

import android.content.SharedPreferences;

import com.ralrelix.internal.json.JsonMapper;

/**
 * The settings the server sends for this app, stored as JSON under "Internal_Settings"; load()
 * reads the stored copy into internalSettings.
 */
public class AppSettings {
    public final SharedPreferences preferences;
    public Values internalSettings = new Values();

    public AppSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public synchronized void load() {
        String json = preferences.getString("Internal_Settings", null);
        if (json != null) {
            try {
                internalSettings = (Values) new JsonMapper(true).reader.readValue(Values.class, json);
            } catch (Exception e) {
                // a stored copy that can't be read leaves the settings as they were
            }
        }
    }

    public static class Values {
        private Boolean captureAnalytics;

        public Boolean getCaptureAnalytics() {
            return captureAnalytics;
        }
    }
}
