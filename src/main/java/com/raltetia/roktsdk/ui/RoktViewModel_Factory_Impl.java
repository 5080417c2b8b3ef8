/*
 * Adapts RoktViewModel_Factory to the RoktViewModel.Factory interface: create forwards the
 * caller's SavedStateHandle to the delegate's get. The static create wraps one adapter in an
 * InstanceFactory, so the returned provider yields that same adapter every time.
 */
package com.raltetia.roktsdk.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RoktViewModel_Factory_Impl implements RoktViewModel.Factory {
  private final RoktViewModel_Factory delegateFactory;

  public RoktViewModel_Factory_Impl(RoktViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoktViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<RoktViewModel.Factory> create(RoktViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoktViewModel_Factory_Impl(delegateFactory));
  }
}
