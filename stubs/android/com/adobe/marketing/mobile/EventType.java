// Stand-in for the Adobe Experience Platform mobile SDK (an AAR that needs its own extension runtime and
// servers, not usable here).
package com.adobe.marketing.mobile;

public final class EventType {
    public static final String GENERIC_LIFECYCLE = "com.adobe.eventType.generic.lifecycle";
    public static final String GENERIC_TRACK = "com.adobe.eventType.generic.track";

    private EventType() {
    }
}
