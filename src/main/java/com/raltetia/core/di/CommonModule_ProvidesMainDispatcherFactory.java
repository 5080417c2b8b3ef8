/*
 * Supplies the main CoroutineDispatcher to Dagger by calling providesMainDispatcher on the
 * CommonModule singleton at every get, and InstanceHolder keeps a single factory.
 */
package com.raltetia.core.di;

import dagger.internal.Factory;

import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CommonModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // If the module returns null, requireNonNull throws NullPointerException with this message
    // rather than passing null on.
    return Objects.requireNonNull(CommonModule.INSTANCE.providesMainDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final CommonModule_ProvidesMainDispatcherFactory INSTANCE = new CommonModule_ProvidesMainDispatcherFactory();
  }
}
