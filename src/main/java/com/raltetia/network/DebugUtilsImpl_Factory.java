/*
 * Typed Dagger factory whose get returns a new DebugUtilsImpl; InstanceHolder keeps one shared,
 * field-free factory object.
 */
package com.raltetia.network;

import dagger.internal.Factory;

public final class DebugUtilsImpl_Factory implements Factory<DebugUtilsImpl> {
  @Override
  public final DebugUtilsImpl get() {
    return new DebugUtilsImpl();
  }

  public static final class InstanceHolder {
    public static final DebugUtilsImpl_Factory INSTANCE = new DebugUtilsImpl_Factory();
  }
}
