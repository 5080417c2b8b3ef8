/*
 * Dagger members injector that fills the dependency fields of a RoktInternalImplementation passed
 * in already built. injectMembers resolves twelve providers and writes each result into the
 * matching field through a static inject method. The providers cover the application coroutine
 * scope; the layout, event, diagnostic and timings repositories; the init handler; the lifecycle
 * observer; the application state repository; the main and IO dispatchers; the SDK config; and the
 * device configuration provider. Code in RoktInternalImplementation that uses these fields must
 * run after injectMembers.
 */
package com.raltetia.roktsdk;

import com.raltetia.core.models.RoktSdkConfig;
import com.raltetia.data.api.RoktDiagnosticRepository;
import com.raltetia.data.api.RoktEventRepository;
import com.raltetia.data.api.RoktLayoutRepository;
import com.raltetia.data.api.RoktTimingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class RoktInternalImplementation_MembersInjector implements MembersInjector<RoktInternalImplementation> {
  private final Provider<CoroutineScope> roktCoroutineApplicationScopeProvider;

  private final Provider<RoktLayoutRepository> roktLayoutRepositoryProvider;

  private final Provider<InitRequestHandler> initRequestHandlerProvider;

  private final Provider<ActivityLifeCycleObserver> activityLifeCycleObserverProvider;

  private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

  private final Provider<RoktEventRepository> roktEventRepositoryProvider;

  private final Provider<RoktDiagnosticRepository> roktDiagnosticRepositoryProvider;

  private final Provider<RoktTimingsRepository> timingsRepositoryProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * mainDispatcherProvider and ioDispatcherProvider have the same type,
   * Provider<CoroutineDispatcher>, so only their position in the constructor and in create() tells
   * them apart. Swapping them compiles but gives each field the other's dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RoktSdkConfig> roktSdkConfigProvider;

  /**
   * This field holds the Provider, not the DeviceConfigurationProvider, even though its name
   * matches the type it supplies. deviceConfigurationProvider.get() in injectMembers is what
   * yields the actual DeviceConfigurationProvider instance.
   */
  private final Provider<DeviceConfigurationProvider> deviceConfigurationProvider;

  /**
   * Parameters arrive in the same order as the fields and as the calls in injectMembers, and
   * create() forwards them by position, so any reordering must be made in all three places at
   * once.
   */
  public RoktInternalImplementation_MembersInjector(
      Provider<CoroutineScope> roktCoroutineApplicationScopeProvider,
      Provider<RoktLayoutRepository> roktLayoutRepositoryProvider,
      Provider<InitRequestHandler> initRequestHandlerProvider,
      Provider<ActivityLifeCycleObserver> activityLifeCycleObserverProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<RoktEventRepository> roktEventRepositoryProvider,
      Provider<RoktDiagnosticRepository> roktDiagnosticRepositoryProvider,
      Provider<RoktTimingsRepository> timingsRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RoktSdkConfig> roktSdkConfigProvider,
      Provider<DeviceConfigurationProvider> deviceConfigurationProvider) {
    this.roktCoroutineApplicationScopeProvider = roktCoroutineApplicationScopeProvider;
    this.roktLayoutRepositoryProvider = roktLayoutRepositoryProvider;
    this.initRequestHandlerProvider = initRequestHandlerProvider;
    this.activityLifeCycleObserverProvider = activityLifeCycleObserverProvider;
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
    this.roktEventRepositoryProvider = roktEventRepositoryProvider;
    this.roktDiagnosticRepositoryProvider = roktDiagnosticRepositoryProvider;
    this.timingsRepositoryProvider = timingsRepositoryProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.roktSdkConfigProvider = roktSdkConfigProvider;
    this.deviceConfigurationProvider = deviceConfigurationProvider;
  }

  /**
   * Returns the interface type rather than the concrete injector, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<RoktInternalImplementation> create(
      Provider<CoroutineScope> roktCoroutineApplicationScopeProvider,
      Provider<RoktLayoutRepository> roktLayoutRepositoryProvider,
      Provider<InitRequestHandler> initRequestHandlerProvider,
      Provider<ActivityLifeCycleObserver> activityLifeCycleObserverProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<RoktEventRepository> roktEventRepositoryProvider,
      Provider<RoktDiagnosticRepository> roktDiagnosticRepositoryProvider,
      Provider<RoktTimingsRepository> timingsRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RoktSdkConfig> roktSdkConfigProvider,
      Provider<DeviceConfigurationProvider> deviceConfigurationProvider) {
    return new RoktInternalImplementation_MembersInjector(roktCoroutineApplicationScopeProvider, roktLayoutRepositoryProvider, initRequestHandlerProvider, activityLifeCycleObserverProvider, applicationStateRepositoryProvider, roktEventRepositoryProvider, roktDiagnosticRepositoryProvider, timingsRepositoryProvider, mainDispatcherProvider, ioDispatcherProvider, roktSdkConfigProvider, deviceConfigurationProvider);
  }

  /**
   * Each field is written directly from outside the class, so all twelve target fields of
   * RoktInternalImplementation must be non-private and non-final for this to compile.
   */
  @Override
  public void injectMembers(RoktInternalImplementation instance) {
    // Each provider is resolved just before its own assignment, in this fixed order. If a provider
    // throws, the fields above are already set, while this field and the ones below keep their
    // previous values.
    injectRoktCoroutineApplicationScope(instance, roktCoroutineApplicationScopeProvider.get());
    injectRoktLayoutRepository(instance, roktLayoutRepositoryProvider.get());
    injectInitRequestHandler(instance, initRequestHandlerProvider.get());
    // ActivityLifeCycleObserver_Factory also asks for an ApplicationStateRepository. Because this
    // injector resolves applicationStateRepositoryProvider separately, the field set on the next
    // line is the same object the observer holds only if that provider returns one shared
    // instance.
    injectActivityLifeCycleObserver(instance, activityLifeCycleObserverProvider.get());
    injectApplicationStateRepository(instance, applicationStateRepositoryProvider.get());
    injectRoktEventRepository(instance, roktEventRepositoryProvider.get());
    injectRoktDiagnosticRepository(instance, roktDiagnosticRepositoryProvider.get());
    injectTimingsRepository(instance, timingsRepositoryProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectRoktSdkConfig(instance, roktSdkConfigProvider.get());
    injectDeviceConfigurationProvider(instance, deviceConfigurationProvider.get());
  }

  /**
   * Each static inject method sets one field and can be called on its own, so a single dependency
   * can be replaced without resolving the other providers.
   */
  public static void injectRoktCoroutineApplicationScope(RoktInternalImplementation instance,
      CoroutineScope roktCoroutineApplicationScope) {
    // The scope reference is stored as given, not copied.
    instance.roktCoroutineApplicationScope = roktCoroutineApplicationScope;
  }

  public static void injectRoktLayoutRepository(RoktInternalImplementation instance,
      RoktLayoutRepository roktLayoutRepository) {
    instance.roktLayoutRepository = roktLayoutRepository;
  }

  public static void injectInitRequestHandler(RoktInternalImplementation instance,
      InitRequestHandler initRequestHandler) {
    instance.initRequestHandler = initRequestHandler;
  }

  public static void injectActivityLifeCycleObserver(RoktInternalImplementation instance,
      ActivityLifeCycleObserver activityLifeCycleObserver) {
    instance.activityLifeCycleObserver = activityLifeCycleObserver;
  }

  public static void injectApplicationStateRepository(RoktInternalImplementation instance,
      ApplicationStateRepository applicationStateRepository) {
    instance.applicationStateRepository = applicationStateRepository;
  }

  public static void injectRoktEventRepository(RoktInternalImplementation instance,
      RoktEventRepository roktEventRepository) {
    instance.roktEventRepository = roktEventRepository;
  }

  public static void injectRoktDiagnosticRepository(RoktInternalImplementation instance,
      RoktDiagnosticRepository roktDiagnosticRepository) {
    instance.roktDiagnosticRepository = roktDiagnosticRepository;
  }

  public static void injectTimingsRepository(RoktInternalImplementation instance,
      RoktTimingsRepository timingsRepository) {
    instance.timingsRepository = timingsRepository;
  }

  /**
   * Shares its parameter type with injectIoDispatcher, so passing the wrong dispatcher to either
   * method compiles without error.
   */
  public static void injectMainDispatcher(RoktInternalImplementation instance,
      CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }

  public static void injectIoDispatcher(RoktInternalImplementation instance,
      CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  public static void injectRoktSdkConfig(RoktInternalImplementation instance,
      RoktSdkConfig roktSdkConfig) {
    instance.roktSdkConfig = roktSdkConfig;
  }

  public static void injectDeviceConfigurationProvider(RoktInternalImplementation instance,
      DeviceConfigurationProvider deviceConfigurationProvider) {
    instance.deviceConfigurationProvider = deviceConfigurationProvider;
  }
}
