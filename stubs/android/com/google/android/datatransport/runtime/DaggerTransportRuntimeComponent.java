// Stand-in for Google's datatransport runtime (transport-runtime), an AAR outside Maven Central that
// carries the Firebase telemetry uploader; the project only wires its Dagger factories together.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DaggerTransportRuntimeComponent {
    public static final class TransportRuntimeComponentImpl {
        public Provider executorProvider;
        public InstanceFactory setApplicationContextProvider;
        public Provider metadataBackendRegistryProvider;
        public InstanceFactory schemaManagerProvider;
        public Provider sQLiteEventStoreProvider;
        public Provider transportRuntimeProvider;
    }
}
