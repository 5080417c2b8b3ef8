/*
 * Dagger factory that builds the OkHttpClient. It takes a DebugUtils and a Logger from their
 * providers and passes both to AppModule.provideNetworkClient. DaggerAppComponent wraps it in
 * DoubleCheck, so one client is built and then shared, including with the RoktAPI factory.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import com.raltetia.roktsdk.internal.util.DebugUtils;
import com.raltetia.roktsdk.internal.util.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideNetworkClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<DebugUtils> debugUtilsProvider;

  private final Provider<Logger> loggerProvider;

  public AppModule_ProvideNetworkClientFactory(AppModule module,
      Provider<DebugUtils> debugUtilsProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.debugUtilsProvider = debugUtilsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both dependencies are fetched only when get() is called, not when the factory is built, so
    // nothing is resolved until the client is first requested.
    return provideNetworkClient(module, debugUtilsProvider.get(), loggerProvider.get());
  }

  public static AppModule_ProvideNetworkClientFactory create(AppModule module,
      Provider<DebugUtils> debugUtilsProvider, Provider<Logger> loggerProvider) {
    return new AppModule_ProvideNetworkClientFactory(module, debugUtilsProvider, loggerProvider);
  }

  public static OkHttpClient provideNetworkClient(AppModule instance, DebugUtils debugUtils,
      Logger logger) {
    // If the module returns null, this throws instead of handing a null client to the RoktAPI
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkClient(debugUtils, logger));
  }
}
