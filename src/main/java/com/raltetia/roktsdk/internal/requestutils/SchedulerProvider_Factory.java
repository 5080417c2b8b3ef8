/*
 * Supplies SchedulerProvider objects to Dagger and needs no dependencies. create() returns a
 * single factory held in InstanceHolder, whose class loads on first use, while get() and
 * newInstance build a new SchedulerProvider on every call.
 */
package com.raltetia.roktsdk.internal.requestutils;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchedulerProvider_Factory implements Factory<SchedulerProvider> {
  @Override
  public SchedulerProvider get() {
    return newInstance();
  }

  public static SchedulerProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerProvider newInstance() {
    return new SchedulerProvider();
  }

  public static final class InstanceHolder {
    private static final SchedulerProvider_Factory INSTANCE = new SchedulerProvider_Factory();

    private InstanceHolder() {}
  }
}
