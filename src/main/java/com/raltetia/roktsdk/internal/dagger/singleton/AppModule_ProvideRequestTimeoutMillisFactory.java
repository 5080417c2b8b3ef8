/*
 * Dagger factory that supplies the request timeout in milliseconds from AppModule as a
 * Provider<Long>.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import dagger.internal.Factory;

public final class AppModule_ProvideRequestTimeoutMillisFactory implements Factory<Long> {
  private final AppModule module;

  public AppModule_ProvideRequestTimeoutMillisFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideRequestTimeoutMillis(module);
  }

  public static AppModule_ProvideRequestTimeoutMillisFactory create(AppModule module) {
    return new AppModule_ProvideRequestTimeoutMillisFactory(module);
  }

  /**
   * This binding is unscoped and primitive, so each get() reads the module value again and boxes
   * it, with no null check.
   */
  public static long provideRequestTimeoutMillis(AppModule instance) {
    return instance.provideRequestTimeoutMillis();
  }
}
