/*
 * Creates a fresh TimeProvider on every get, while create returns the single shared factory from
 * InstanceHolder rather than a new one.
 */
package com.raltetia.core.utilities;

import dagger.internal.Factory;

public final class TimeProvider_Factory implements Factory<TimeProvider> {
  @Override
  public TimeProvider get() {
    return new TimeProvider();
  }

  public static TimeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final TimeProvider_Factory INSTANCE = new TimeProvider_Factory();
  }
}
