/*
 * Supplies DiagnosticsRequestHandler instances to Dagger from providers for the API, schedulers,
 * request timeout, logger and session handler. The providers are stored on construction and
 * resolved only inside get(), which calls each once and passes the results to newInstance. No
 * handler is kept here, so every get() yields a new object.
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
public final class DiagnosticsRequestHandler_Factory implements Factory<DiagnosticsRequestHandler> {
  private final Provider<RoktAPI> apiProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  // Boxed Long provider; get() unboxes its value into the long parameter of newInstance, so a null
  // value from it would throw NullPointerException there.
  private final Provider<Long> requestTimeoutMillisProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  public DiagnosticsRequestHandler_Factory(Provider<RoktAPI> apiProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<Long> requestTimeoutMillisProvider, Provider<Logger> loggerProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
    this.requestTimeoutMillisProvider = requestTimeoutMillisProvider;
    this.loggerProvider = loggerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public DiagnosticsRequestHandler get() {
    // All five providers are resolved on every call, in parameter order, before the handler is
    // constructed.
    return newInstance(apiProvider.get(), schedulersProvider.get(), requestTimeoutMillisProvider.get(), loggerProvider.get(), sessionHandlerProvider.get());
  }

  public static DiagnosticsRequestHandler_Factory create(Provider<RoktAPI> apiProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<Long> requestTimeoutMillisProvider, Provider<Logger> loggerProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    return new DiagnosticsRequestHandler_Factory(apiProvider, schedulersProvider, requestTimeoutMillisProvider, loggerProvider, sessionHandlerProvider);
  }

  // The timeout arrives as a primitive long and is passed unchanged to the handler's constructor.
  public static DiagnosticsRequestHandler newInstance(RoktAPI api, SchedulerProvider schedulers,
      long requestTimeoutMillis, Logger logger, SessionHandler sessionHandler) {
    return new DiagnosticsRequestHandler(api, schedulers, requestTimeoutMillis, logger, sessionHandler);
  }
}
