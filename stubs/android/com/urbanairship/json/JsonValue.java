// Stand-in for the Airship push SDK (an AAR that needs Google/Firebase messaging and the push servers, not usable here): a JSON value.
package com.urbanairship.json;

import java.util.Objects;

public class JsonValue {
    private final Object value;

    private JsonValue(Object value) {
        this.value = value;
    }

    public static JsonValue wrap(Object object) {
        return new JsonValue(object);
    }

    /** As wrap, giving a JSON null for null. */
    public static JsonValue wrapOpt(Object object) {
        return new JsonValue(object);
    }

    public boolean isNull() {
        return value == null;
    }

    public String optString() {
        return value instanceof String ? (String) value : "";
    }

    @Override
    public String toString() {
        return Objects.toString(value);
    }
}
