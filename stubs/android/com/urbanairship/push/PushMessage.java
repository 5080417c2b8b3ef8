// Stand-in for the Airship push SDK (an AAR that needs Google/Firebase messaging and the push servers, not usable here): a received push, by its extras.
package com.urbanairship.push;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class PushMessage {
    private final Bundle extras;

    public PushMessage(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getPushBundle() {
        return extras;
    }

    public String getExtra(String key) {
        return extras.getString(key);
    }

    public String getAlert() {
        return extras.getString("com.urbanairship.push.ALERT");
    }

    public Map<String, Object> getActions() {
        return new HashMap<>();
    }
}
