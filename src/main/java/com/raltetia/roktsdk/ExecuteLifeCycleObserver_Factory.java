/*
 * Dagger factory that builds an ExecuteLifeCycleObserver from five inputs: an Android Context, the
 * ApplicationStateRepository, PartnerDataInfo and two Lifecycle values. get() resolves each stored
 * provider and forwards the results to newInstance, which calls the constructor, while create()
 * only stores the providers in a new factory.
 */
package com.raltetia.roktsdk;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExecuteLifeCycleObserver_Factory implements Factory<ExecuteLifeCycleObserver> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

  private final Provider<PartnerDataInfo> partnerInfoProvider;

  private final Provider<Lifecycle> processLifecycleProvider;

  /**
   * This field and processLifecycleProvider share the type Provider<Lifecycle>, so only the
   * parameter position separates them. Swapping them in a constructor, create() or newInstance
   * call still compiles, but it hands the observer the wrong lifecycle.
   */
  private final Provider<Lifecycle> lifecycleProvider;

  public ExecuteLifeCycleObserver_Factory(Provider<Context> contextProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<PartnerDataInfo> partnerInfoProvider,
      Provider<Lifecycle> processLifecycleProvider, Provider<Lifecycle> lifecycleProvider) {
    this.contextProvider = contextProvider;
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
    this.partnerInfoProvider = partnerInfoProvider;
    this.processLifecycleProvider = processLifecycleProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public ExecuteLifeCycleObserver get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order, with processLifecycle before lifecycle, and a new observer is built on every call.
    return newInstance(contextProvider.get(), applicationStateRepositoryProvider.get(), partnerInfoProvider.get(), processLifecycleProvider.get(), lifecycleProvider.get());
  }

  public static ExecuteLifeCycleObserver_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<PartnerDataInfo> partnerInfoProvider,
      Provider<Lifecycle> processLifecycleProvider, Provider<Lifecycle> lifecycleProvider) {
    return new ExecuteLifeCycleObserver_Factory(contextProvider, applicationStateRepositoryProvider, partnerInfoProvider, processLifecycleProvider, lifecycleProvider);
  }

  public static ExecuteLifeCycleObserver newInstance(Context context,
      ApplicationStateRepository applicationStateRepository, PartnerDataInfo partnerInfo,
      Lifecycle processLifecycle, Lifecycle lifecycle) {
    return new ExecuteLifeCycleObserver(context, applicationStateRepository, partnerInfo, processLifecycle, lifecycle);
  }
}
