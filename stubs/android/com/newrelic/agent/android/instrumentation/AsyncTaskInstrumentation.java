// Stand-in for the New Relic Android agent (com.newrelic.agent.android), whose classes are woven in by its Gradle
// bytecode plugin and report to New Relic's servers; here each call does the plain Android/library work it wraps.
package com.newrelic.agent.android.instrumentation;

import android.os.AsyncTask;

public final class AsyncTaskInstrumentation {
    private AsyncTaskInstrumentation() {
    }

    @SafeVarargs
    public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> execute(
            AsyncTask<Params, Progress, Result> task, Params... params) {
        return task.execute(params);
    }
}
