/*
 * Builds a RoktCoroutineApplicationScope from four providers: the main dispatcher, the diagnostic
 * repository, a diagnostic scope and the lifecycle observer. The constructor only stores the
 * providers. Each get pulls a value from all four and creates a new scope, so this factory caches
 * nothing.
 */
package com.raltetia.data.impl.repository;

import com.raltetia.common.api.RoktLifeCycleObserver;
import com.raltetia.data.api.RoktDiagnosticRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class RoktCoroutineApplicationScope_Factory implements Factory<RoktCoroutineApplicationScope> {
  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public final Provider<RoktDiagnosticRepository> diagnosticRepositoryProvider;

  /**
   * A separate CoroutineScope provider, distinct from the main dispatcher provider above.
   */
  public final Provider<CoroutineScope> diagnosticScopeProvider;

  public final Provider<RoktLifeCycleObserver> lifeCycleObserverProvider;

  public RoktCoroutineApplicationScope_Factory(
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<RoktDiagnosticRepository> diagnosticRepositoryProvider,
      Provider<CoroutineScope> diagnosticScopeProvider,
      Provider<RoktLifeCycleObserver> lifeCycleObserverProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.diagnosticRepositoryProvider = diagnosticRepositoryProvider;
    this.diagnosticScopeProvider = diagnosticScopeProvider;
    this.lifeCycleObserverProvider = lifeCycleObserverProvider;
  }

  @Override
  public RoktCoroutineApplicationScope get() {
    // Arguments follow the constructor order of dispatcher, repository, scope and observer.
    // Whether the resolved values are shared depends on how each provider is bound, not on this
    // factory.
    return new RoktCoroutineApplicationScope(mainDispatcherProvider.get(), diagnosticRepositoryProvider.get(), diagnosticScopeProvider.get(), lifeCycleObserverProvider.get());
  }
}
