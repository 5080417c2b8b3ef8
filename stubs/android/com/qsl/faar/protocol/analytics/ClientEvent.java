// Stand-in for the location SDK's protocol bean of the same name (package com.qsl.faar.protocol), which
// ships only inside that SDK's binary and is served by no registry. Members: the ones this project calls.
package com.qsl.faar.protocol.analytics;

import java.util.Map;

public class ClientEvent {
    private String type;
    private String userId;
    private String timestamp;
    private int timeZoneOffset;
    private String latitude;
    private String longitude;
    private Map<String, String> attributes;

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTimeZoneOffset(int timeZoneOffset) {
        this.timeZoneOffset = timeZoneOffset;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }
}
