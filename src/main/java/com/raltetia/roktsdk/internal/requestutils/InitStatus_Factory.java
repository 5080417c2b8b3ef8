/*
 * Supplies InitStatus objects to Dagger without any inputs. One factory is shared through the
 * lazily loaded InstanceHolder, but each get() still constructs a new InitStatus, so the sharing
 * covers the factory, not the status.
 */
package com.raltetia.roktsdk.internal.requestutils;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitStatus_Factory implements Factory<InitStatus> {
  @Override
  public InitStatus get() {
    return newInstance();
  }

  public static InitStatus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InitStatus newInstance() {
    return new InitStatus();
  }

  public static final class InstanceHolder {
    private static final InitStatus_Factory INSTANCE = new InitStatus_Factory();

    private InstanceHolder() {}
  }
}
