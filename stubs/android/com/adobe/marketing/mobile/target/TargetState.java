// Stand-in for Adobe Experience Platform Mobile SDK (Maven Central has it only as Android AARs tied to
// its own runtime and servers): the members the location SDK's merged callback class uses.
package com.adobe.marketing.mobile.target;

import java.util.HashMap;
import java.util.Map;

public class TargetState {
    public long sessionTimestamp;
    public String edgeHost = "";

    public void updateSessionTimestamp(boolean reset) {
        sessionTimestamp = reset ? 0 : System.currentTimeMillis();
    }

    public void updateEdgeHost(String host) {
        edgeHost = host;
    }

    public Map<String, Object> generateSharedState() {
        Map<String, Object> state = new HashMap<>();
        state.put("edgehost", edgeHost);
        return state;
    }
}
