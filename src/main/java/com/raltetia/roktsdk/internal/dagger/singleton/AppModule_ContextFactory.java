/*
 * Dagger factory that hands out the Context held by AppModule, throwing through
 * checkNotNullFromProvides if the module returns null.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  /**
   * DaggerAppComponent.context() also calls this static method directly, so it runs without any
   * factory instance.
   */
  public static Context context(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.context());
  }

  public static AppModule_ContextFactory create(AppModule module) {
    return new AppModule_ContextFactory(module);
  }
}
