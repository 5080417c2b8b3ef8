/*
 * Dagger factory that builds an ApplicationStateRepository from a map of RoktEventListener objects
 * keyed by String. get() resolves the map through the stored provider and passes it to
 * newInstance, which invokes the constructor, while create() just wraps the provider.
 */
package com.raltetia.roktsdk;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ApplicationStateRepository_Factory implements Factory<ApplicationStateRepository> {
  private final Provider<Map<String, RoktEventListener>> roktEventListenersProvider;

  public ApplicationStateRepository_Factory(
      Provider<Map<String, RoktEventListener>> roktEventListenersProvider) {
    this.roktEventListenersProvider = roktEventListenersProvider;
  }

  @Override
  public ApplicationStateRepository get() {
    // A fresh repository is constructed on every call, with whatever map the provider returns at
    // that moment.
    return newInstance(roktEventListenersProvider.get());
  }

  public static ApplicationStateRepository_Factory create(
      Provider<Map<String, RoktEventListener>> roktEventListenersProvider) {
    return new ApplicationStateRepository_Factory(roktEventListenersProvider);
  }

  public static ApplicationStateRepository newInstance(
      Map<String, RoktEventListener> roktEventListener) {
    return new ApplicationStateRepository(roktEventListener);
  }
}
