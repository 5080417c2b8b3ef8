/*
 * Dagger factory that creates a RoktNetworkDataSourceImpl on each get call, passing in the RoktApi
 * that roktApiProvider returns at that call.
 */
package com.raltetia.network;

import com.raltetia.network.api.RoktApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoktNetworkDataSourceImpl_Factory implements Factory {
  public final Provider<RoktApi> roktApiProvider;

  public RoktNetworkDataSourceImpl_Factory(Provider<RoktApi> roktApiProvider) {
    this.roktApiProvider = roktApiProvider;
  }

  @Override
  public final Object get() {
    return new RoktNetworkDataSourceImpl(roktApiProvider.get());
  }
}
