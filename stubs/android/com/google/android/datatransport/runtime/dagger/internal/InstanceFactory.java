// Stand-in for Google's datatransport runtime (transport-runtime), an AAR outside Maven Central that
// carries the Firebase telemetry uploader; the project only wires its Dagger factories together.
package com.google.android.datatransport.runtime.dagger.internal;

import javax.inject.Provider;

/** Provides the instance it was made with (kind 0), or what the provider it wraps provides. */
public final class InstanceFactory implements Provider<Object> {
    final int kind;
    final Object instance;

    public InstanceFactory(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }

    @Override
    public Object get() {
        return kind == 0 ? instance : ((Provider) instance).get();
    }
}
