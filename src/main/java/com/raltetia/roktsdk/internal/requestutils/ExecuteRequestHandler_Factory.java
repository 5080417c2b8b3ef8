/*
 * Supplies ExecuteRequestHandler instances to Dagger, wiring ten dependencies: the API,
 * schedulers, init status, application state repository, logger, context, preference storage, and
 * the diagnostics, event and session handlers. The providers are kept from construction and
 * resolved together inside get(), one call each, in the order newInstance takes them. When the
 * event handler comes from EventRequestHandler_Factory, it resolves its own diagnostics and
 * session handlers. One get() here can therefore resolve those types more than once, and the
 * handlers share instances only if those bindings are shared.
 */
package com.raltetia.roktsdk.internal.requestutils;

import android.content.Context;

import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.util.Logger;
import com.raltetia.core.utilities.PreferenceUtil;
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExecuteRequestHandler_Factory implements Factory<ExecuteRequestHandler> {
  private final Provider<RoktAPI> apiProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  // CloseRequestHandler_Factory takes the same type. Whether both handlers see one InitStatus
  // depends on how this provider is bound, since InitStatus_Factory by itself builds a new object
  // per get().
  private final Provider<InitStatus> initStatusProvider;

  private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  // Resolved separately from any diagnostics handler that the event handler receives, so the two
  // references point to the same object only if the binding is shared.
  private final Provider<DiagnosticsRequestHandler> diagnosticsHandlerProvider;

  private final Provider<EventRequestHandler> eventRequestHandlerProvider;

  // Same situation as the diagnostics handler: this session handler and the ones inside the event
  // and diagnostics handlers match only under a shared binding.
  private final Provider<SessionHandler> sessionHandlerProvider;

  public ExecuteRequestHandler_Factory(Provider<RoktAPI> apiProvider,
      Provider<SchedulerProvider> schedulersProvider, Provider<InitStatus> initStatusProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<DiagnosticsRequestHandler> diagnosticsHandlerProvider,
      Provider<EventRequestHandler> eventRequestHandlerProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
    this.initStatusProvider = initStatusProvider;
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.diagnosticsHandlerProvider = diagnosticsHandlerProvider;
    this.eventRequestHandlerProvider = eventRequestHandlerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public ExecuteRequestHandler get() {
    // All ten providers are called on every get(), in parameter-list order, and their results go
    // straight to newInstance.
    return newInstance(apiProvider.get(), schedulersProvider.get(), initStatusProvider.get(), applicationStateRepositoryProvider.get(), loggerProvider.get(), contextProvider.get(), preferenceUtilProvider.get(), diagnosticsHandlerProvider.get(), eventRequestHandlerProvider.get(), sessionHandlerProvider.get());
  }

  public static ExecuteRequestHandler_Factory create(Provider<RoktAPI> apiProvider,
      Provider<SchedulerProvider> schedulersProvider, Provider<InitStatus> initStatusProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<DiagnosticsRequestHandler> diagnosticsHandlerProvider,
      Provider<EventRequestHandler> eventRequestHandlerProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    return new ExecuteRequestHandler_Factory(apiProvider, schedulersProvider, initStatusProvider, applicationStateRepositoryProvider, loggerProvider, contextProvider, preferenceUtilProvider, diagnosticsHandlerProvider, eventRequestHandlerProvider, sessionHandlerProvider);
  }

  // Builds the handler from dependencies the caller already holds. The parameter order is the same
  // as create() and the handler constructor, so any change to that constructor must be mirrored in
  // all three.
  public static ExecuteRequestHandler newInstance(RoktAPI api, SchedulerProvider schedulers,
      InitStatus initStatus, ApplicationStateRepository applicationStateRepository, Logger logger,
      Context context, PreferenceUtil preferenceUtil,
      DiagnosticsRequestHandler diagnosticsHandler, EventRequestHandler eventRequestHandler,
      SessionHandler sessionHandler) {
    return new ExecuteRequestHandler(api, schedulers, initStatus, applicationStateRepository, logger, context, preferenceUtil, diagnosticsHandler, eventRequestHandler, sessionHandler);
  }
}
