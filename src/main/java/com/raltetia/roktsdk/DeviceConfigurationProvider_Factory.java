/*
 * Dagger factory that builds a DeviceConfigurationProvider on top of an
 * ApplicationStateRepository. get() resolves the repository through the stored provider and passes
 * it to newInstance, the direct constructor call, while create() wraps a provider in a new
 * factory.
 */
package com.raltetia.roktsdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceConfigurationProvider_Factory implements Factory<DeviceConfigurationProvider> {
  private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

  public DeviceConfigurationProvider_Factory(
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider) {
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
  }

  @Override
  public DeviceConfigurationProvider get() {
    // Nothing is cached here: every call resolves the repository again and returns a newly
    // constructed object.
    return newInstance(applicationStateRepositoryProvider.get());
  }

  public static DeviceConfigurationProvider_Factory create(
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider) {
    return new DeviceConfigurationProvider_Factory(applicationStateRepositoryProvider);
  }

  public static DeviceConfigurationProvider newInstance(
      ApplicationStateRepository applicationStateRepository) {
    return new DeviceConfigurationProvider(applicationStateRepository);
  }
}
