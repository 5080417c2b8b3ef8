/*
 * Dagger factory returning a new RoktDataBindingImpl per get call; InstanceHolder keeps one
 * shared, field-free factory object.
 */
package com.raltetia.data.impl.repository.mapper;

import dagger.internal.Factory;

public final class RoktDataBindingImpl_Factory implements Factory {
  @Override
  public final Object get() {
    return new RoktDataBindingImpl();
  }

  public static final class InstanceHolder {
    public static final RoktDataBindingImpl_Factory INSTANCE = new RoktDataBindingImpl_Factory();
  }
}
