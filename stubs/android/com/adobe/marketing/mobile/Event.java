// Stand-in for the Adobe Experience Platform mobile SDK (an AAR that needs its own extension runtime and
// servers, not usable here): an event as the app builds it.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class Event {
    private final String name;
    private final String type;
    private final String source;
    private final Map<String, Object> eventData;
    /** When the event was made, and its data (read directly by the location SDK's merged lifecycle callback). */
    public final long timestamp = System.currentTimeMillis();
    public final Map<String, Object> data;

    private Event(String name, String type, String source, Map<String, Object> eventData) {
        this.name = name;
        this.type = type;
        this.source = source;
        this.eventData = eventData;
        this.data = eventData;
    }

    @Override
    public String toString() {
        return name + " (" + type + ", " + source + "): " + eventData;
    }

    public static class Builder {
        private final String name;
        private final String type;
        private final String source;
        private Map<String, Object> eventData;

        public Builder(String name, String type, String source) {
            this.name = name;
            this.type = type;
            this.source = source;
        }

        @SuppressWarnings("unchecked")
        public Builder setEventData(Map<String, ?> data) {
            this.eventData = (Map<String, Object>) data;
            return this;
        }

        public Event build() {
            return new Event(name, type, source, eventData);
        }
    }
}
