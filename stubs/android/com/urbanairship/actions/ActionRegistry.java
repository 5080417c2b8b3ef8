// Stand-in for the Airship push SDK (an AAR that needs Google/Firebase messaging and the push servers, not usable here): actions by name.
package com.urbanairship.actions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionRegistry {
    private final Map<String, Entry> entries = new HashMap<>();

    public Entry registerEntry(Entry entry) {
        for (String name : entry.names) entries.put(name, entry);
        return entry;
    }

    public Entry getEntry(String name) {
        return entries.get(name);
    }

    public static class Entry {
        private final Action action;
        private final List<String> names;

        public Entry(Action action, List<String> names) {
            this.action = action;
            this.names = names;
        }

        public Action getDefaultAction() {
            return action;
        }
    }
}
