/*
 * Produces LinkViewModel objects for Dagger from a NavigationManager, a diagnostics request
 * handler and a session id string. The factory holds one provider for each; get() resolves them in
 * that order, and newInstance forwards them to the LinkViewModel constructor, yielding a new view
 * model per call. The static create() and newInstance() methods let callers build either the
 * factory or a view model directly.
 */
package com.raltetia.roktsdk.internal.viewmodel;

import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;
import com.raltetia.roktsdk.internal.util.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkViewModel_Factory implements Factory<LinkViewModel> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider;

  // The session id string goes unchanged to the constructor as its third argument.
  private final Provider<String> sessionIdProvider;

  public LinkViewModel_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      Provider<String> sessionIdProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.diagnosticsRequestHandlerProvider = diagnosticsRequestHandlerProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public LinkViewModel get() {
    // Providers are resolved left to right, so any work done to create the NavigationManager
    // happens before the diagnostics handler and session id are fetched.
    return newInstance(navigationManagerProvider.get(), diagnosticsRequestHandlerProvider.get(), sessionIdProvider.get());
  }

  public static LinkViewModel_Factory create(Provider<NavigationManager> navigationManagerProvider,
      Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      Provider<String> sessionIdProvider) {
    return new LinkViewModel_Factory(navigationManagerProvider, diagnosticsRequestHandlerProvider, sessionIdProvider);
  }

  public static LinkViewModel newInstance(NavigationManager navigationManager,
      DiagnosticsRequestHandler diagnosticsRequestHandler, String sessionId) {
    return new LinkViewModel(navigationManager, diagnosticsRequestHandler, sessionId);
  }
}
