/*
 * Builds ActivityObserver instances for Dagger. The factory keeps a provider of
 * ApplicationStateRepository, and each get() pulls a repository from it and hands it to
 * newInstance, which calls the constructor. The static create and newInstance let generated code
 * build the factory, or an observer directly, without an existing factory.
 */
package com.raltetia.roktsdk.internal.widget;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityObserver_Factory implements Factory<ActivityObserver> {
  private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

  public ActivityObserver_Factory(
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider) {
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
  }

  @Override
  public ActivityObserver get() {
    // The provider is asked again on every call, so whether two observers share one repository
    // depends on how that provider is scoped.
    return newInstance(applicationStateRepositoryProvider.get());
  }

  public static ActivityObserver_Factory create(
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider) {
    return new ActivityObserver_Factory(applicationStateRepositoryProvider);
  }

  public static ActivityObserver newInstance(
      ApplicationStateRepository applicationStateRepository) {
    return new ActivityObserver(applicationStateRepository);
  }
}
