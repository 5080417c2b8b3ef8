// Stand-in for the Adobe Experience Platform mobile SDK (an AAR that needs its own extension runtime and
// servers, not usable here).
package com.adobe.marketing.mobile;

public final class EventSource {
    public static final String REQUEST_CONTENT = "com.adobe.eventSource.requestContent";

    private EventSource() {
    }
}
