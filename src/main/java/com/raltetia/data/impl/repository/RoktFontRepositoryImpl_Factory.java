/*
 * Creates a RoktFontRepositoryImpl around the network data source, querying the provider again on
 * every get so that each call yields a new repository.
 */
package com.raltetia.data.impl.repository;

import com.raltetia.network.RoktNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoktFontRepositoryImpl_Factory implements Factory<RoktFontRepositoryImpl> {
  public final Provider<RoktNetworkDataSource> datasourceProvider;

  public RoktFontRepositoryImpl_Factory(Provider<RoktNetworkDataSource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public RoktFontRepositoryImpl get() {
    return new RoktFontRepositoryImpl(datasourceProvider.get());
  }
}
