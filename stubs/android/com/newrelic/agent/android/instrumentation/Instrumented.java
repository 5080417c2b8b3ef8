// Stand-in for the New Relic Android agent (com.newrelic.agent.android), whose classes are woven in by its Gradle
// bytecode plugin and report to New Relic's servers; here each call does the plain Android/library work it wraps.
package com.newrelic.agent.android.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Instrumented {
}
