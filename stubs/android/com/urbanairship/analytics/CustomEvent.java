// Stand-in for the Airship push SDK (an AAR that needs Google/Firebase messaging and the push servers, not usable here): a named event with properties and a value.
package com.urbanairship.analytics;

import com.urbanairship.json.JsonValue;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The builder gathers a name, optional value and properties in insertion order; build copies them,
 * and toString prints name, value if set, then properties.
 */
public class CustomEvent {
    private final String eventName;
    private final BigDecimal eventValue;
    private final Map<String, Object> properties;

    private CustomEvent(Builder builder) {
        this.eventName = builder.eventName;
        this.eventValue = builder.eventValue;
        this.properties = new LinkedHashMap<>(builder.properties);
    }

    @Override
    public String toString() {
        return eventName + (eventValue == null ? "" : " value=" + eventValue) + " " + properties;
    }

    public static class Builder {
        private final String eventName;
        private BigDecimal eventValue;
        private final Map<String, Object> properties = new LinkedHashMap<>();

        public Builder(String eventName) {
            this.eventName = eventName;
        }

        public Builder addProperty(String name, String value) {
            properties.put(name, value);
            return this;
        }

        public Builder addProperty(String name, JsonValue value) {
            properties.put(name, value);
            return this;
        }

        public Builder setEventValue(BigDecimal value) {
            this.eventValue = value;
            return this;
        }

        public CustomEvent build() {
            return new CustomEvent(this);
        }
    }
}
