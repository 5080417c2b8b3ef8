/*
 * Dagger factory that builds a new DomainMapper on every get call, taking the RoktDataBinding from
 * dataBindingProvider at that moment, so the provider's scoping decides sharing.
 */
package com.raltetia.data.impl.repository.mapper;

import com.raltetia.data.api.RoktDataBinding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomainMapper_Factory implements Factory {
  public final Provider<RoktDataBinding> dataBindingProvider;

  public DomainMapper_Factory(Provider<RoktDataBinding> dataBindingProvider) {
    this.dataBindingProvider = dataBindingProvider;
  }

  @Override
  public final Object get() {
    return new DomainMapper(dataBindingProvider.get());
  }
}
