/*
 * Wires FontManager's nine dependencies for Dagger: the factory stores one Provider per
 * dependency, and get() resolves all of them and hands the results to newInstance, which forwards
 * them unchanged to the FontManager constructor. The providers are queried each time get() runs,
 * so every call yields a new FontManager built from whatever the providers return at that moment.
 * The static create() and newInstance() methods let callers build the factory or a FontManager
 * directly, without an existing factory instance.
 */
package com.raltetia.roktsdk.internal.util;

import android.content.Context;

import com.raltetia.core.utilities.AssetUtil;
import com.raltetia.core.utilities.PreferenceUtil;
import com.raltetia.core.utilities.TimeProvider;
import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.InitStatus;
import com.raltetia.roktsdk.internal.requestutils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FontManager_Factory implements Factory<FontManager> {
  // Each provider field is final and set once in the constructor; none is resolved until get() is
  // called.
  private final Provider<RoktAPI> apiProvider;

  private final Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AssetUtil> assetUtilProvider;

  private final Provider<PreferenceUtil> preferenceProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<InitStatus> initStatusProvider;

  public FontManager_Factory(Provider<RoktAPI> apiProvider,
      Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      Provider<SchedulerProvider> schedulersProvider, Provider<Context> contextProvider,
      Provider<AssetUtil> assetUtilProvider, Provider<PreferenceUtil> preferenceProvider,
      Provider<TimeProvider> timeProvider, Provider<Logger> loggerProvider,
      Provider<InitStatus> initStatusProvider) {
    this.apiProvider = apiProvider;
    this.diagnosticsRequestHandlerProvider = diagnosticsRequestHandlerProvider;
    this.schedulersProvider = schedulersProvider;
    this.contextProvider = contextProvider;
    this.assetUtilProvider = assetUtilProvider;
    this.preferenceProvider = preferenceProvider;
    this.timeProvider = timeProvider;
    this.loggerProvider = loggerProvider;
    this.initStatusProvider = initStatusProvider;
  }

  @Override
  public FontManager get() {
    // Java evaluates these arguments left to right, so the providers are called in the
    // constructor's parameter order; if any provider throws, no FontManager is built and later
    // providers are not called.
    return newInstance(apiProvider.get(), diagnosticsRequestHandlerProvider.get(), schedulersProvider.get(), contextProvider.get(), assetUtilProvider.get(), preferenceProvider.get(), timeProvider.get(), loggerProvider.get(), initStatusProvider.get());
  }

  public static FontManager_Factory create(Provider<RoktAPI> apiProvider,
      Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      Provider<SchedulerProvider> schedulersProvider, Provider<Context> contextProvider,
      Provider<AssetUtil> assetUtilProvider, Provider<PreferenceUtil> preferenceProvider,
      Provider<TimeProvider> timeProvider, Provider<Logger> loggerProvider,
      Provider<InitStatus> initStatusProvider) {
    // A plain alias for the constructor with no caching, so each call returns a separate factory.
    return new FontManager_Factory(apiProvider, diagnosticsRequestHandlerProvider, schedulersProvider, contextProvider, assetUtilProvider, preferenceProvider, timeProvider, loggerProvider, initStatusProvider);
  }

  public static FontManager newInstance(RoktAPI api,
      DiagnosticsRequestHandler diagnosticsRequestHandler, SchedulerProvider schedulers,
      Context context, AssetUtil assetUtil, PreferenceUtil preference, TimeProvider timeProvider,
      Logger logger, InitStatus initStatus) {
    // Whatever values the providers returned are passed straight through; this method adds no
    // checks or defaults of its own.
    return new FontManager(api, diagnosticsRequestHandler, schedulers, context, assetUtil, preference, timeProvider, logger, initStatus);
  }
}
