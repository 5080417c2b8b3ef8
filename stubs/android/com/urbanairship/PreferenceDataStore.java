// Stand-in for the Airship push SDK (an AAR that needs Google/Firebase messaging and the push servers, not usable here): the SDK's own settings.
package com.urbanairship;

import java.util.HashMap;
import java.util.Map;

public class PreferenceDataStore {
    private final Map<String, Object> values = new HashMap<>();

    public void put(String key, boolean value) {
        values.put(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
