/*
 * Creates a RoktSignalViewedRepositoryImpl from an IO dispatcher and the event repository,
 * resolving both providers on every get.
 */
package com.raltetia.data.impl.repository;

import com.raltetia.data.api.RoktEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RoktSignalViewedRepositoryImpl_Factory implements Factory<RoktSignalViewedRepositoryImpl> {
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<RoktEventRepository> eventRepositoryProvider;

  public RoktSignalViewedRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RoktEventRepository> eventRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public RoktSignalViewedRepositoryImpl get() {
    // The dispatcher goes first and the event repository second, as the constructor expects, and
    // no instance is cached.
    return new RoktSignalViewedRepositoryImpl(ioDispatcherProvider.get(), eventRepositoryProvider.get());
  }
}
