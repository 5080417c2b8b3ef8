// Stand-in for the Airship push SDK (an AAR that needs Google/Firebase messaging and the push servers, not usable here): events are written to the log (tag "Airship") instead of being sent.
package com.urbanairship.analytics;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;

public class Analytics {
    private final Map<String, String> associatedIdentifiers = new HashMap<>();

    public void addEvent(CustomEvent event) {
        Log.i("Airship", "addEvent " + event);
    }

    public AssociatedIdentifiers.Editor editAssociatedIdentifiers() {
        return new AssociatedIdentifiers.Editor(associatedIdentifiers);
    }
}
