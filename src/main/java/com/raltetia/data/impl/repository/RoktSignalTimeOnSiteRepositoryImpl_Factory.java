/*
 * Builds a RoktSignalTimeOnSiteRepositoryImpl from five providers: a coroutine scope, an IO
 * dispatcher, the event repository, the lifecycle observer and the SDK config. The constructor
 * only stores them. get resolves all five and constructs a new repository each time, so any
 * sharing comes from how the providers are bound.
 */
package com.raltetia.data.impl.repository;

import com.raltetia.common.api.RoktLifeCycleObserver;
import com.raltetia.core.models.RoktSdkConfig;
import com.raltetia.data.api.RoktEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class RoktSignalTimeOnSiteRepositoryImpl_Factory implements Factory<RoktSignalTimeOnSiteRepositoryImpl> {
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<RoktEventRepository> eventRepositoryProvider;

  public final Provider<RoktLifeCycleObserver> lifeCycleObserverProvider;

  /**
   * The config is resolved at get time, so the repository receives whatever this provider returns
   * then, not at factory creation.
   */
  public final Provider<RoktSdkConfig> roktSdkConfigProvider;

  public RoktSignalTimeOnSiteRepositoryImpl_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RoktEventRepository> eventRepositoryProvider,
      Provider<RoktLifeCycleObserver> lifeCycleObserverProvider,
      Provider<RoktSdkConfig> roktSdkConfigProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.lifeCycleObserverProvider = lifeCycleObserverProvider;
    this.roktSdkConfigProvider = roktSdkConfigProvider;
  }

  @Override
  public RoktSignalTimeOnSiteRepositoryImpl get() {
    // Argument order must match the constructor: scope, dispatcher, event repository, lifecycle
    // observer, config.
    return new RoktSignalTimeOnSiteRepositoryImpl(coroutineScopeProvider.get(), ioDispatcherProvider.get(), eventRepositoryProvider.get(), lifeCycleObserverProvider.get(), roktSdkConfigProvider.get());
  }
}
