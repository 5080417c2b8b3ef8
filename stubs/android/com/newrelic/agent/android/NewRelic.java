// Stand-in for the New Relic Android agent (com.newrelic.agent.android), whose classes are woven in by its Gradle
// bytecode plugin and report to New Relic's servers; here each call does the plain Android/library work it wraps.
package com.newrelic.agent.android;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class NewRelic {
    private static final List<String> BREADCRUMBS = new ArrayList<>();

    private NewRelic() {
    }

    public static synchronized boolean recordBreadcrumb(String name, Map<String, ?> attributes) {
        BREADCRUMBS.add(name);
        return true;
    }
}
