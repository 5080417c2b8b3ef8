// Stand-in for Google's datatransport runtime (transport-runtime), an AAR outside Maven Central that
// carries the Firebase telemetry uploader; the project only wires its Dagger factories together.
package com.google.android.datatransport.runtime;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Provider;

/** Provides the runtime's executor. */
public final class ExecutionModule_ExecutorFactory implements Provider<Object> {
    final int kind;

    public ExecutionModule_ExecutorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        Executor executor = Executors.newSingleThreadExecutor();
        return executor;
    }

    public static final class InstanceHolder {
        public static final ExecutionModule_ExecutorFactory INSTANCE = new ExecutionModule_ExecutorFactory(0);
    }
}
