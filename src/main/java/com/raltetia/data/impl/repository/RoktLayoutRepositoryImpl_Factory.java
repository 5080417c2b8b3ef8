/*
 * Builds one of two repositories from five providers held in shared fields, choosing by a classId
 * fixed at construction. Each constructor sets classId and stores its arguments in a different
 * order, so get() reads a field as one type in one branch and as another type in the other. The
 * field names match only the classId 0 use. The component wraps both instances in DoubleCheck, so
 * each get() body runs once per instance.
 */
package com.raltetia.data.impl.repository;

import com.raltetia.common.api.RoktLifeCycleObserver;
import com.raltetia.core.models.RoktSdkConfig;
import com.raltetia.data.api.RoktEventRepository;
import com.raltetia.data.api.RoktTimingsRepository;
import com.raltetia.data.impl.repository.di.DaggerDataComponent$DataComponentImpl$GetContextProvider;
import com.raltetia.data.impl.repository.mapper.DomainMapper;
import com.raltetia.network.RoktNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a RoktLayoutRepositoryImpl when classId is 0; with classId 1 the same fields
 * hold the dependencies of a RoktSignalTimeOnSiteRepositoryImpl instead.
 */
public final class RoktLayoutRepositoryImpl_Factory implements Factory {
  /**
   * Set only by the constructors, to 0 or 1; get() treats every non-zero value as the time-on-site
   * branch.
   */
  public final int classId;

  public final DaggerDataComponent$DataComponentImpl$GetContextProvider ioDispatcherProvider;

  public final Provider datasourceProvider;

  public final Provider domainMapperProvider;

  public final Provider sessionStoreProvider;

  public final Provider timingsRepositoryProvider;

  public RoktLayoutRepositoryImpl_Factory(
      DaggerDataComponent$DataComponentImpl$GetContextProvider ioDispatcherProvider,
      Provider datasourceProvider,
      Provider domainMapperProvider,
      Provider sessionStoreProvider,
      Provider timingsRepositoryProvider) {
    this.classId = 0;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.datasourceProvider = datasourceProvider;
    this.domainMapperProvider = domainMapperProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.timingsRepositoryProvider = timingsRepositoryProvider;
  }

  @Override
  public final Object get() {
    switch (classId) {
      case 0:{
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) ioDispatcherProvider.get();
        RoktNetworkDataSource source = (RoktNetworkDataSource) datasourceProvider.get();
        DomainMapper mapper = (DomainMapper) domainMapperProvider.get();
        SessionStore store = (SessionStore) sessionStoreProvider.get();
        // This is the component's bindsTimingsProvider, so the layout repository gets the same
        // timings repository that getTimingsRepository() returns.
        RoktTimingsRepository repository = (RoktTimingsRepository) timingsRepositoryProvider.get();
        return new RoktLayoutRepositoryImpl(dispatcher, source, mapper, store, repository);
      }
      // Only classId 1 reaches here, and the fields hold other types: datasourceProvider yields
      // the coroutine scope, domainMapperProvider the event repository, sessionStoreProvider the
      // lifecycle observer and timingsRepositoryProvider the SDK config.
      default:{
        CoroutineScope scope = (CoroutineScope) datasourceProvider.get();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) ioDispatcherProvider.get();
        RoktEventRepository repository = (RoktEventRepository) domainMapperProvider.get();
        RoktLifeCycleObserver observer = (RoktLifeCycleObserver) sessionStoreProvider.get();
        RoktSdkConfig config = (RoktSdkConfig) timingsRepositoryProvider.get();
        return new RoktSignalTimeOnSiteRepositoryImpl(scope, dispatcher, repository, observer, config);
      }}
  }

  /**
   * Used for the time-on-site repository; the component passes its classId 4 and 5 bridges as the
   * last two arguments, so the observer and config come straight from the common component.
   */
  public RoktLayoutRepositoryImpl_Factory(Provider scopeProvider,
      DaggerDataComponent$DataComponentImpl$GetContextProvider ioDispatcherProvider,
      Provider eventRepositoryProvider,
      DaggerDataComponent$DataComponentImpl$GetContextProvider lifeCycleObserverProvider,
      DaggerDataComponent$DataComponentImpl$GetContextProvider sdkConfigProvider) {
    this.classId = 1;
    this.datasourceProvider = scopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.domainMapperProvider = eventRepositoryProvider;
    this.sessionStoreProvider = lifeCycleObserverProvider;
    this.timingsRepositoryProvider = sdkConfigProvider;
  }
}
