/*
 * Hands Dagger the IO CoroutineDispatcher by calling providesIODispatcher on the CommonModule
 * singleton at every get, while InstanceHolder keeps the one shared factory.
 */
package com.raltetia.core.di;

import dagger.internal.Factory;

import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CommonModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // A null dispatcher is rejected here with a NullPointerException that carries this message.
    return Objects.requireNonNull(CommonModule.INSTANCE.providesIODispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final CommonModule_ProvidesIODispatcherFactory INSTANCE = new CommonModule_ProvidesIODispatcherFactory();
  }
}
