// Stands in for the performance agent's OkHttp instrumentation (com.newrelic.agent.android), which
// is an Android library not usable here; it has no monitoring to do, so build() just builds.
package com.newrelic.agent.android.instrumentation.okhttp3;

import okhttp3.Request;

public final class OkHttp3Instrumentation {
    private OkHttp3Instrumentation() {}

    public static Request build(Request.Builder builder) {
        return builder.build();
    }
}
