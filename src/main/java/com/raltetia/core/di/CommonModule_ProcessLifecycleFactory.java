/*
 * Hands Dagger the process LifecycleRegistry by asking the CommonModule singleton on each get
 * call, while InstanceHolder keeps one shared factory object.
 */
package com.raltetia.core.di;

import androidx.lifecycle.LifecycleRegistry;

import dagger.internal.Factory;

import java.util.Objects;

public final class CommonModule_ProcessLifecycleFactory implements Factory<LifecycleRegistry> {
  @Override
  public LifecycleRegistry get() {
    // A null from processLifecycle throws NullPointerException here instead of reaching callers.
    return Objects.requireNonNull(CommonModule.INSTANCE.processLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final CommonModule_ProcessLifecycleFactory INSTANCE = new CommonModule_ProcessLifecycleFactory();
  }
}
