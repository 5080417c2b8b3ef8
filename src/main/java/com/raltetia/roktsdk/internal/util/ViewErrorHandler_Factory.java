/*
 * Creates ViewErrorHandler objects for Dagger from a diagnostics request handler and a session id
 * string. The factory keeps both providers, and each get() call resolves them in that order and
 * passes the results to newInstance, which calls the ViewErrorHandler constructor, so callers
 * receive a new handler per call.
 */
package com.raltetia.roktsdk.internal.util;

import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewErrorHandler_Factory implements Factory<ViewErrorHandler> {
  private final Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider;

  // The session id is read from this provider on every get(), so handlers built at different times
  // can carry different ids if the provider's value changes.
  private final Provider<String> sessionIdProvider;

  public ViewErrorHandler_Factory(Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      Provider<String> sessionIdProvider) {
    this.diagnosticsRequestHandlerProvider = diagnosticsRequestHandlerProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public ViewErrorHandler get() {
    return newInstance(diagnosticsRequestHandlerProvider.get(), sessionIdProvider.get());
  }

  public static ViewErrorHandler_Factory create(
      Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      Provider<String> sessionIdProvider) {
    return new ViewErrorHandler_Factory(diagnosticsRequestHandlerProvider, sessionIdProvider);
  }

  public static ViewErrorHandler newInstance(
      DiagnosticsRequestHandler diagnosticsRequestHandler, String sessionId) {
    return new ViewErrorHandler(diagnosticsRequestHandler, sessionId);
  }
}
