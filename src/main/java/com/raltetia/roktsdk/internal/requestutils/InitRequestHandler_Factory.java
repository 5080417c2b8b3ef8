/*
 * Supplies InitRequestHandler instances to Dagger from eight providers: API, schedulers,
 * preference storage, logger, context, diagnostics handler, font manager and init status.
 * Construction only stores the providers. get() resolves each one once and hands the values to
 * newInstance in constructor order. Every call therefore builds a fresh handler with freshly
 * resolved dependencies, unless those bindings are shared.
 */
package com.raltetia.roktsdk.internal.requestutils;

import android.content.Context;

import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.util.FontManager;
import com.raltetia.roktsdk.internal.util.Logger;
import com.raltetia.core.utilities.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitRequestHandler_Factory implements Factory<InitRequestHandler> {
  private final Provider<RoktAPI> apiProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  // The session and execute handler factories take the same PreferenceUtil type under other field
  // names.
  private final Provider<PreferenceUtil> preferenceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider;

  private final Provider<FontManager> fontManagerProvider;

  // Close and execute handlers also depend on InitStatus. They share state with this handler only
  // through the binding, because InitStatus_Factory creates a new object on each get().
  private final Provider<InitStatus> initStatusProvider;

  public InitRequestHandler_Factory(Provider<RoktAPI> apiProvider,
      Provider<SchedulerProvider> schedulersProvider, Provider<PreferenceUtil> preferenceProvider,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider,
      Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      Provider<FontManager> fontManagerProvider, Provider<InitStatus> initStatusProvider) {
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
    this.preferenceProvider = preferenceProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.diagnosticsRequestHandlerProvider = diagnosticsRequestHandlerProvider;
    this.fontManagerProvider = fontManagerProvider;
    this.initStatusProvider = initStatusProvider;
  }

  @Override
  public InitRequestHandler get() {
    // Unlike the event and diagnostics factories, this one resolves no timeout value.
    return newInstance(apiProvider.get(), schedulersProvider.get(), preferenceProvider.get(), loggerProvider.get(), contextProvider.get(), diagnosticsRequestHandlerProvider.get(), fontManagerProvider.get(), initStatusProvider.get());
  }

  public static InitRequestHandler_Factory create(Provider<RoktAPI> apiProvider,
      Provider<SchedulerProvider> schedulersProvider, Provider<PreferenceUtil> preferenceProvider,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider,
      Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      Provider<FontManager> fontManagerProvider, Provider<InitStatus> initStatusProvider) {
    return new InitRequestHandler_Factory(apiProvider, schedulersProvider, preferenceProvider, loggerProvider, contextProvider, diagnosticsRequestHandlerProvider, fontManagerProvider, initStatusProvider);
  }

  // Static construction path for callers that hold all eight dependencies; the argument order must
  // match the InitRequestHandler constructor.
  public static InitRequestHandler newInstance(RoktAPI api, SchedulerProvider schedulers,
      PreferenceUtil preference, Logger logger, Context context,
      DiagnosticsRequestHandler diagnosticsRequestHandler, FontManager fontManager,
      InitStatus initStatus) {
    return new InitRequestHandler(api, schedulers, preference, logger, context, diagnosticsRequestHandler, fontManager, initStatus);
  }
}
