/*
 * Dagger factory for the dependency-free ApplicationStateRepository; each get() returns a newly
 * constructed repository from newInstance.
 */
package com.raltetia.roktsdk.internal.widget;

import dagger.internal.Factory;

public final class ApplicationStateRepository_Factory implements Factory<ApplicationStateRepository> {
  @Override
  public ApplicationStateRepository get() {
    return newInstance();
  }

  public static ApplicationStateRepository_Factory create() {
    // Every call returns the one shared factory, which the JVM creates when InstanceHolder is
    // first initialised.
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationStateRepository newInstance() {
    return new ApplicationStateRepository();
  }

  public static final class InstanceHolder {
    private static final ApplicationStateRepository_Factory INSTANCE = new ApplicationStateRepository_Factory();

    private InstanceHolder() {
    }
  }
}
