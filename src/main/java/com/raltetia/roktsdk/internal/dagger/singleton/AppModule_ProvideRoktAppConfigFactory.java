/*
 * Dagger factory that supplies RoktAppConfig from AppModule and throws if the module returns null.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRoktAppConfigFactory implements Factory<RoktAppConfig> {
  private final AppModule module;

  public AppModule_ProvideRoktAppConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RoktAppConfig get() {
    return provideRoktAppConfig(module);
  }

  public static AppModule_ProvideRoktAppConfigFactory create(AppModule module) {
    return new AppModule_ProvideRoktAppConfigFactory(module);
  }

  /**
   * The component calls this static method directly from getRoktAppConfig() and keeps no provider
   * for it, so each call asks the module again.
   */
  public static RoktAppConfig provideRoktAppConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoktAppConfig());
  }
}
