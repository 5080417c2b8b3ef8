/*
 * Dagger factory for DebugUtilsImpl, which needs no dependencies; create() hands out one shared
 * factory held in a nested holder class, while get() and newInstance() construct a new
 * DebugUtilsImpl on every call.
 */
package com.raltetia.roktsdk.internal.util;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DebugUtilsImpl_Factory implements Factory<DebugUtilsImpl> {
    @Override
    public DebugUtilsImpl get() {
        return newInstance();
    }

    public static DebugUtilsImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DebugUtilsImpl newInstance() {
        return new DebugUtilsImpl();
    }

    // The JVM initialises this holder class only on first access to INSTANCE, so the single
    // factory is created lazily and thread-safely.
    public static final class InstanceHolder {
        private static final DebugUtilsImpl_Factory INSTANCE = new DebugUtilsImpl_Factory();

        private InstanceHolder() {}
    }
}
