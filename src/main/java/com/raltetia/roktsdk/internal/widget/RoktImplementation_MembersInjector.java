/*
 * Fills the six dependency fields of an already constructed RoktImplementation. The constructor
 * stores one provider per field. injectMembers asks each provider for a value in a fixed order and
 * hands it to a matching static inject method, which assigns the field directly. Because the
 * fields are written from this class, they must be at least package-visible in RoktImplementation.
 */
package com.raltetia.roktsdk.internal.widget;

import com.raltetia.roktsdk.internal.requestutils.CloseRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.ExecuteRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.InitRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.InitStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoktImplementation_MembersInjector implements MembersInjector<RoktImplementation> {
  /**
   * One provider per injected field; none is consulted at construction, only inside injectMembers.
   */
  private final Provider<ActivityObserver> activityObserverProvider;

  private final Provider<InitRequestHandler> initRequestHandlerProvider;

  private final Provider<ExecuteRequestHandler> executeRequestHandlerProvider;

  private final Provider<CloseRequestHandler> closeRequestHandlerProvider;

  private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

  private final Provider<InitStatus> initStatusProvider;

  public RoktImplementation_MembersInjector(Provider<ActivityObserver> activityObserverProvider,
      Provider<InitRequestHandler> initRequestHandlerProvider,
      Provider<ExecuteRequestHandler> executeRequestHandlerProvider,
      Provider<CloseRequestHandler> closeRequestHandlerProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<InitStatus> initStatusProvider) {
    this.activityObserverProvider = activityObserverProvider;
    this.initRequestHandlerProvider = initRequestHandlerProvider;
    this.executeRequestHandlerProvider = executeRequestHandlerProvider;
    this.closeRequestHandlerProvider = closeRequestHandlerProvider;
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
    this.initStatusProvider = initStatusProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class; arguments follow the
   * constructor's order exactly.
   */
  public static MembersInjector<RoktImplementation> create(
      Provider<ActivityObserver> activityObserverProvider,
      Provider<InitRequestHandler> initRequestHandlerProvider,
      Provider<ExecuteRequestHandler> executeRequestHandlerProvider,
      Provider<CloseRequestHandler> closeRequestHandlerProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<InitStatus> initStatusProvider) {
    return new RoktImplementation_MembersInjector(activityObserverProvider, initRequestHandlerProvider, executeRequestHandlerProvider, closeRequestHandlerProvider, applicationStateRepositoryProvider, initStatusProvider);
  }

  /**
   * Each get() runs just before its own inject call, so a provider that throws leaves earlier
   * fields set and later ones untouched. Calling injectMembers twice overwrites every field with
   * fresh values from the providers.
   */
  @Override
  public void injectMembers(RoktImplementation instance) {
    injectActivityObserver(instance, activityObserverProvider.get());
    injectInitRequestHandler(instance, initRequestHandlerProvider.get());
    injectExecuteRequestHandler(instance, executeRequestHandlerProvider.get());
    injectCloseRequestHandler(instance, closeRequestHandlerProvider.get());
    // This repository type is the same widget-package class that ActivityObserver_Factory passes
    // into observers; whether both receive one object depends on the provider's scope.
    injectApplicationStateRepository(instance, applicationStateRepositoryProvider.get());
    injectInitStatus(instance, initStatusProvider.get());
  }

  public static void injectActivityObserver(RoktImplementation instance,
      ActivityObserver activityObserver) {
    // Assigns without a null check, so a null argument is stored as is; every inject method here
    // behaves the same way.
    instance.activityObserver = activityObserver;
  }

  public static void injectInitRequestHandler(RoktImplementation instance,
      InitRequestHandler initRequestHandler) {
    instance.initRequestHandler = initRequestHandler;
  }

  public static void injectExecuteRequestHandler(RoktImplementation instance,
      ExecuteRequestHandler executeRequestHandler) {
    instance.executeRequestHandler = executeRequestHandler;
  }

  public static void injectCloseRequestHandler(RoktImplementation instance,
      CloseRequestHandler closeRequestHandler) {
    instance.closeRequestHandler = closeRequestHandler;
  }

  public static void injectApplicationStateRepository(RoktImplementation instance,
      ApplicationStateRepository applicationStateRepository) {
    instance.applicationStateRepository = applicationStateRepository;
  }

  public static void injectInitStatus(RoktImplementation instance, InitStatus initStatus) {
    // Last field written by injectMembers, so it is set only if every earlier provider succeeded.
    instance.initStatus = initStatus;
  }
}
