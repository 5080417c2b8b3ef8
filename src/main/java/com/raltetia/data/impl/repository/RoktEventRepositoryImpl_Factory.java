/*
 * Builds one RoktEventRepositoryImpl from six dependencies, each pulled from its own provider when
 * get() runs. The factory keeps no instance itself; DaggerDataComponent$DataComponentImpl wraps it
 * in DoubleCheck, so get() runs once and later calls reuse that repository.
 */
package com.raltetia.data.impl.repository;

import com.raltetia.data.api.RoktDiagnosticRepository;
import com.raltetia.data.impl.repository.di.DaggerDataComponent$DataComponentImpl$GetContextProvider;
import com.raltetia.data.impl.repository.mapper.DomainMapper;
import com.raltetia.network.RoktNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class RoktEventRepositoryImpl_Factory implements Factory {
  public final Provider roktCoroutineApplicationScopeProvider;

  /**
   * Typed as the common-component bridge rather than a plain Provider; the component passes the
   * instance built with classId 1, so get() on it yields the IO dispatcher.
   */
  public final DaggerDataComponent$DataComponentImpl$GetContextProvider ioDispatcherProvider;

  public final Provider datasourceProvider;

  public final Provider roktDiagnosticRepositoryProvider;

  public final Provider domainMapperProvider;

  public final Provider sessionStoreProvider;

  public RoktEventRepositoryImpl_Factory(Provider roktCoroutineApplicationScopeProvider,
      DaggerDataComponent$DataComponentImpl$GetContextProvider ioDispatcherProvider,
      Provider datasourceProvider,
      Provider roktDiagnosticRepositoryProvider,
      Provider domainMapperProvider, Provider sessionStoreProvider) {
    this.roktCoroutineApplicationScopeProvider = roktCoroutineApplicationScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.datasourceProvider = datasourceProvider;
    this.roktDiagnosticRepositoryProvider = roktDiagnosticRepositoryProvider;
    this.domainMapperProvider = domainMapperProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public final Object get() {
    CoroutineScope scope = (CoroutineScope) roktCoroutineApplicationScopeProvider.get();
    CoroutineDispatcher dispatcher = (CoroutineDispatcher) ioDispatcherProvider.get();
    RoktNetworkDataSource source = (RoktNetworkDataSource) datasourceProvider.get();
    RoktDiagnosticRepository repository = (RoktDiagnosticRepository) roktDiagnosticRepositoryProvider.get();
    DomainMapper mapper = (DomainMapper) domainMapperProvider.get();
    SessionStore store = (SessionStore) sessionStoreProvider.get();
    return new RoktEventRepositoryImpl(scope, dispatcher, source, repository, mapper, store);
  }
}
