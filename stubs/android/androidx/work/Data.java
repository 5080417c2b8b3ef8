// Stand-in for androidx.work.Data (WorkManager, an AAR not on Maven Central): a worker's key/value input.
package androidx.work;

import java.util.HashMap;
import java.util.Map;

/**
 * Only strings go in, and no size limit is checked, unlike the library's Data.
 */
public final class Data {
    final Map<String, Object> values;

    Data(Map<String, Object> values) {
        this.values = new HashMap<>(values);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public static final class Builder {
        final Map<String, Object> values = new HashMap<>();

        public Builder putString(String key, String value) {
            values.put(key, value);
            return this;
        }

        public Data build() {
            return new Data(values);
        }
    }
}
