package com.ralrelix.sdk.xdm;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the XDM lifecycle records; device and environment data are built once and kept here.
 */
public final class XdmMetricsBuilder {
    public Object deviceInfo;
    public Object deviceData;
    public Object environmentData;

    /** The application-close record: the session's start and close times and its length. */
    public static Map<String, Object> buildAppCloseXDMData(long startTimestampMillis, long maxSessionLength, long closeTimestampMillis, boolean isCloseUnknown) {
        Map<String, Object> application = new HashMap<>();
        application.put("isClose", true);
        application.put("closeType", isCloseUnknown ? "unknown" : "close");
        long length = startTimestampMillis > 0 ? (closeTimestampMillis - startTimestampMillis) / 1000 : 0;
        application.put("sessionLength", maxSessionLength > 0 ? Math.min(length, maxSessionLength) : length);
        Map<String, Object> xdm = new HashMap<>();
        xdm.put("application", application);
        xdm.put("eventType", "application.close");
        xdm.put("timestamp", closeTimestampMillis);
        return xdm;
    }
}
