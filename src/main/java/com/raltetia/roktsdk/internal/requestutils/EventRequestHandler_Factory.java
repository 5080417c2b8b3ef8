/*
 * Supplies EventRequestHandler instances to Dagger from six providers. One of them yields a
 * DiagnosticsRequestHandler, so building an event handler also builds or fetches a diagnostics
 * handler. The providers are held from construction and resolved only when get() runs, each
 * exactly once per call. Their values then go in order to newInstance, which calls the handler
 * constructor.
 */
package com.raltetia.roktsdk.internal.requestutils;

import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.util.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventRequestHandler_Factory implements Factory<EventRequestHandler> {
  private final Provider<RoktAPI> apiProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  // Unboxed into a long when get() calls newInstance; a null from this provider would throw
  // NullPointerException at that point.
  private final Provider<Long> requestTimeoutMillisProvider;

  private final Provider<Logger> loggerProvider;

  // Resolving this provider runs whatever builds the diagnostics handler, so that handler's own
  // dependencies are resolved as part of this get().
  private final Provider<DiagnosticsRequestHandler> diagnosticsHandlerProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  public EventRequestHandler_Factory(Provider<RoktAPI> apiProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<Long> requestTimeoutMillisProvider, Provider<Logger> loggerProvider,
      Provider<DiagnosticsRequestHandler> diagnosticsHandlerProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
    this.requestTimeoutMillisProvider = requestTimeoutMillisProvider;
    this.loggerProvider = loggerProvider;
    this.diagnosticsHandlerProvider = diagnosticsHandlerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public EventRequestHandler get() {
    // Session handler is resolved last; if the diagnostics handler also takes one, the two match
    // only when that binding is shared.
    return newInstance(apiProvider.get(), schedulersProvider.get(), requestTimeoutMillisProvider.get(), loggerProvider.get(), diagnosticsHandlerProvider.get(), sessionHandlerProvider.get());
  }

  public static EventRequestHandler_Factory create(Provider<RoktAPI> apiProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<Long> requestTimeoutMillisProvider, Provider<Logger> loggerProvider,
      Provider<DiagnosticsRequestHandler> diagnosticsHandlerProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    return new EventRequestHandler_Factory(apiProvider, schedulersProvider, requestTimeoutMillisProvider, loggerProvider, diagnosticsHandlerProvider, sessionHandlerProvider);
  }

  // Takes ready-made dependencies and skips the providers; the argument order matches get() and
  // create().
  public static EventRequestHandler newInstance(RoktAPI api, SchedulerProvider schedulers,
      long requestTimeoutMillis, Logger logger, DiagnosticsRequestHandler diagnosticsHandler,
      SessionHandler sessionHandler) {
    return new EventRequestHandler(api, schedulers, requestTimeoutMillis, logger, diagnosticsHandler, sessionHandler);
  }
}
