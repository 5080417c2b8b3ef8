// Stand-in for Google's datatransport runtime (transport-runtime), an AAR outside Maven Central that
// carries the Firebase telemetry uploader; the project only wires its Dagger factories together.
package com.google.android.datatransport.runtime;

import javax.inject.Provider;

/** Holds the providers of what it would build; the telemetry runtime itself is not built here. */
public final class TransportRuntime_Factory implements Provider<Object> {
    final Object[] providers;

    public TransportRuntime_Factory(Provider a, Provider b, Provider c, int kind) {
        this.providers = new Object[] {a, b, c, kind};
    }

    @Override
    public Object get() {
        return null;
    }
}
