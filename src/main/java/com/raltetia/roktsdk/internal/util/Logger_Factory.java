/*
 * Dagger factory that builds a Logger from a single Boolean flag supplied by debugBuildProvider;
 * get() reads the flag on every call and constructs a new Logger.
 */
package com.raltetia.roktsdk.internal.util;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Logger_Factory implements Factory<Logger> {
  private final Provider<Boolean> debugBuildProvider;

  public Logger_Factory(Provider<Boolean> debugBuildProvider) {
    this.debugBuildProvider = debugBuildProvider;
  }

  @Override
  public Logger get() {
    return newInstance(debugBuildProvider.get());
  }

  public static Logger_Factory create(Provider<Boolean> debugBuildProvider) {
    return new Logger_Factory(debugBuildProvider);
  }

  // The boxed Boolean from the provider is auto-unboxed into this primitive parameter, so a null
  // from the provider throws NullPointerException inside get().
  public static Logger newInstance(boolean debugBuild) {
    return new Logger(debugBuild);
  }
}
