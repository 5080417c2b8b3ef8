/*
 * Assembles a RoktDiagnosticRepositoryImpl from an IO dispatcher, the network data source, a
 * DomainMapper and a SessionStore. The providers are kept from construction, and all four are
 * queried on every get, so each call yields a new repository.
 */
package com.raltetia.data.impl.repository;

import com.raltetia.data.impl.repository.mapper.DomainMapper;
import com.raltetia.network.RoktNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RoktDiagnosticRepositoryImpl_Factory implements Factory<RoktDiagnosticRepositoryImpl> {
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<RoktNetworkDataSource> datasourceProvider;

  public final Provider<DomainMapper> domainMapperProvider;

  /**
   * SessionStore lives in this package, which is why it has no import.
   */
  public final Provider<SessionStore> sessionStoreProvider;

  public RoktDiagnosticRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RoktNetworkDataSource> datasourceProvider,
      Provider<DomainMapper> domainMapperProvider, Provider<SessionStore> sessionStoreProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.datasourceProvider = datasourceProvider;
    this.domainMapperProvider = domainMapperProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public RoktDiagnosticRepositoryImpl get() {
    // Values reach the constructor in the order dispatcher, data source, mapper, session store.
    return new RoktDiagnosticRepositoryImpl(ioDispatcherProvider.get(), datasourceProvider.get(), domainMapperProvider.get(), sessionStoreProvider.get());
  }
}
