// Stand-in for Adobe Experience Platform Mobile SDK (Maven Central has it only as Android AARs tied to
// its own runtime and servers): the members the location SDK's merged callback class uses.
package com.adobe.marketing.mobile.lifecycle;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionApi;
import com.adobe.marketing.mobile.services.DeviceInforming;
import com.adobe.marketing.mobile.services.NamedCollection;
import com.bumptech.glide.util.LruCache;
import com.ralrelix.sdk.xdm.XdmMetricsBuilder;

import java.util.Map;

public class LifecycleV2Extension {
    public XdmMetricsBuilder xdmMetricsBuilder;
    public LruCache dataStoreCache;
    public NamedCollection dataStore;
    public DeviceInforming deviceInfoService;
    public ExtensionApi extensionApi = new ExtensionApi();

    public void dispatchApplicationClose(Map<String, Object> xdm, Event parent) {
        extensionApi.dispatch(new Event.Builder("Application Close (Background)", "com.adobe.eventType.lifecycle", "com.adobe.eventSource.applicationClose").setEventData(xdm).build());
    }
}
