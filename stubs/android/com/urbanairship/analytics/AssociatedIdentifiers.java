// Stand-in for the Airship push SDK (an AAR that needs Google/Firebase messaging and the push servers, not usable here).
package com.urbanairship.analytics;

import java.util.HashMap;
import java.util.Map;

public final class AssociatedIdentifiers {
    private AssociatedIdentifiers() {
    }

    public static class Editor {
        private final Map<String, String> target;
        private final Map<String, String> added = new HashMap<>();

        Editor(Map<String, String> target) {
            this.target = target;
        }

        public Editor addIdentifier(String key, String value) {
            added.put(key, value);
            return this;
        }

        public void apply() {
            target.putAll(added);
        }
    }
}
