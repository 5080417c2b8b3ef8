/*
 * Builds one of three objects from four providers and a caller-chosen classId, casting each field
 * to whatever the chosen branch needs. The component creates three instances, with classId 0, 2
 * and 1. The scope built by classId 1 depends on the diagnostic repository built by classId 2, so
 * that instance must exist first.
 */
package com.raltetia.data.impl.repository;

import com.raltetia.common.api.RoktLifeCycleObserver;
import com.raltetia.core.models.RoktSdkConfig;
import com.raltetia.core.utilities.TimeProvider;
import com.raltetia.data.api.RoktDiagnosticRepository;
import com.raltetia.data.impl.repository.mapper.DomainMapper;
import com.raltetia.network.RoktNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shared factory: classId 0 builds the timings repository, 1 the coroutine application
 * scope and any other value the diagnostic repository.
 */
public final class RoktTimingsRepositoryImpl_Factory implements Factory {
  /**
   * Any value other than 0 or 1 selects the diagnostic-repository branch, not only 2.
   */
  public final int classId;

  public final Provider ioDispatcherProvider;

  public final Provider datasourceProvider;

  public final Provider timeProvider;

  public final Provider roktSdkConfigProvider;

  public RoktTimingsRepositoryImpl_Factory(Provider ioDispatcherProvider, Provider datasourceProvider,
      Provider timeProvider, Provider roktSdkConfigProvider, int classId) {
    this.classId = classId;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.datasourceProvider = datasourceProvider;
    this.timeProvider = timeProvider;
    this.roktSdkConfigProvider = roktSdkConfigProvider;
  }

  @Override
  public final Object get() {
    switch (classId) {
      case 0:{
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) ioDispatcherProvider.get();
        RoktNetworkDataSource source = (RoktNetworkDataSource) datasourceProvider.get();
        TimeProvider provider = (TimeProvider) timeProvider.get();
        RoktSdkConfig config = (RoktSdkConfig) roktSdkConfigProvider.get();
        return new RoktTimingsRepositoryImpl(dispatcher, source, provider, config);
      }
      // In this branch the fields carry other types: the component wires ioDispatcherProvider to
      // the main dispatcher, datasourceProvider to the diagnostic repository, timeProvider to the
      // diagnostic scope and roktSdkConfigProvider to the lifecycle observer.
      case 1:{
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) ioDispatcherProvider.get();
        RoktDiagnosticRepository repository = (RoktDiagnosticRepository) datasourceProvider.get();
        CoroutineScope scope = (CoroutineScope) timeProvider.get();
        RoktLifeCycleObserver observer = (RoktLifeCycleObserver) roktSdkConfigProvider.get();
        return new RoktCoroutineApplicationScope(dispatcher, repository, scope, observer);
      }
      // Here timeProvider supplies the DomainMapper and roktSdkConfigProvider the SessionStore.
      default:{
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) ioDispatcherProvider.get();
        RoktNetworkDataSource source = (RoktNetworkDataSource) datasourceProvider.get();
        DomainMapper mapper = (DomainMapper) timeProvider.get();
        SessionStore store = (SessionStore) roktSdkConfigProvider.get();
        return new RoktDiagnosticRepositoryImpl(dispatcher, source, mapper, store);
      }}
  }
}
