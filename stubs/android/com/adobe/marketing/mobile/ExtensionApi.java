// Stand-in for Adobe Experience Platform Mobile SDK (Maven Central has it only as Android AARs tied to
// its own runtime and servers): the members the location SDK's merged callback class uses.
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExtensionApi {
    public final List<Event> dispatched = new ArrayList<>();
    public final List<Map<String, Object>> sharedStates = new ArrayList<>();

    public void dispatch(Event event) {
        dispatched.add(event);
    }

    public void createSharedState(Event event, Map<String, Object> state) {
        sharedStates.add(state);
    }
}
