// Stand-in for Adobe Experience Platform Mobile SDK (Maven Central has it only as Android AARs tied to
// its own runtime and servers): the members the location SDK's merged callback class uses.
package com.adobe.marketing.mobile.target;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionApi;

import java.util.Map;

public class TargetExtension {
    public TargetState targetState = new TargetState();
    public TargetResponseParser targetResponseParser = new TargetResponseParser();
    public ExtensionApi extensionApi = new ExtensionApi();
    public String tntId;

    public void setTntIdInternal(String tntId) {
        this.tntId = tntId;
    }

    public void dispatchTargetRawResponseIfNeeded(boolean needed, Map<String, Object> data, Event parent) {
        if (needed) {
            extensionApi.dispatch(new Event.Builder("TargetRawResponse", "com.adobe.eventType.target", "com.adobe.eventSource.responseContent").setEventData(data).build());
        }
    }
}
