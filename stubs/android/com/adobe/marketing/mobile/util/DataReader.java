// Stand-in for Adobe Experience Platform Mobile SDK (Maven Central has it only as Android AARs tied to
// its own runtime and servers): the members the location SDK's merged callback class uses.
package com.adobe.marketing.mobile.util;

import java.util.HashMap;
import java.util.Map;

public final class DataReader {
    /** The map under key whose values are all of the given class, else the fallback. */
    public static <T> Map<String, T> optTypedMap(Class<T> type, Map<String, ?> data, String key, Map<String, T> fallback) {
        if (data == null || !(data.get(key) instanceof Map)) {
            return fallback;
        }
        Map<String, T> result = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) data.get(key)).entrySet()) {
            if (!(entry.getKey() instanceof String) || (entry.getValue() != null && !type.isInstance(entry.getValue()))) {
                return fallback;
            }
            result.put((String) entry.getKey(), type.cast(entry.getValue()));
        }
        return result;
    }
}
