// Stand-in for Google's datatransport runtime (transport-runtime), an AAR outside Maven Central that
// carries the Firebase telemetry uploader; the project only wires its Dagger factories together.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import javax.inject.Provider;

/** Holds the providers of what it would build; the telemetry runtime itself is not built here. */
public final class Uploader_Factory implements Provider<Object> {
    final Object[] providers;

    public Uploader_Factory(Provider a, Provider b, Provider c, Provider d, Provider e, Provider f, Provider g) {
        this.providers = new Object[] {a, b, c, d, e, f, g};
    }

    @Override
    public Object get() {
        return null;
    }
}
