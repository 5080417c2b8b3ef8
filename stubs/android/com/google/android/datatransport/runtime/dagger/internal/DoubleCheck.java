// Stand-in for Google's datatransport runtime (transport-runtime), an AAR outside Maven Central that
// carries the Firebase telemetry uploader; the project only wires its Dagger factories together.
package com.google.android.datatransport.runtime.dagger.internal;

import javax.inject.Provider;

/** A provider that asks its delegate once and keeps the answer. */
public final class DoubleCheck<T> implements Provider<T> {
    private final Provider<T> delegate;
    private volatile boolean done;
    private T instance;

    private DoubleCheck(Provider<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> Provider<T> provider(Provider<T> delegate) {
        return delegate instanceof DoubleCheck ? delegate : new DoubleCheck<>(delegate);
    }

    @Override
    public T get() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    instance = delegate.get();
                    done = true;
                }
            }
        }
        return instance;
    }
}
