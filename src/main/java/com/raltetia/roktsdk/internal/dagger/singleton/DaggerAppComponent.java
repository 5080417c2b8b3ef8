/*
 * Builds the SDK's singleton object graph. Builder collects a required AppModule and a
 * NetworkModule that falls back to a default, and AppComponentImpl wires every provider once in
 * initialize(). Most providers are wrapped in DoubleCheck, so each such dependency is created on
 * its first get() and reused after that. A few module values and FontManager stay unscoped and are
 * built again on each request. The component serves these objects through its getters and fills
 * RoktImplementation's fields in inject().
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import android.content.Context;

import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.requestutils.CloseRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.CloseRequestHandler_Factory;
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler_Factory;
import com.raltetia.roktsdk.internal.requestutils.EventRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.EventRequestHandler_Factory;
import com.raltetia.roktsdk.internal.requestutils.ExecuteRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.ExecuteRequestHandler_Factory;
import com.raltetia.roktsdk.internal.requestutils.InitRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.InitRequestHandler_Factory;
import com.raltetia.roktsdk.internal.requestutils.InitStatus;
import com.raltetia.roktsdk.internal.requestutils.InitStatus_Factory;
import com.raltetia.roktsdk.internal.requestutils.SchedulerProvider;
import com.raltetia.roktsdk.internal.requestutils.SchedulerProvider_Factory;
import com.raltetia.roktsdk.internal.requestutils.SessionHandler;
import com.raltetia.roktsdk.internal.requestutils.SessionHandler_Factory;
import com.raltetia.core.utilities.AssetUtil;
import com.raltetia.roktsdk.internal.util.AssetUtil_Factory;
import com.raltetia.roktsdk.internal.util.DebugUtilsImpl_Factory;
import com.raltetia.roktsdk.internal.util.FontManager;
import com.raltetia.roktsdk.internal.util.FontManager_Factory;
import com.raltetia.roktsdk.internal.util.Logger;
import com.raltetia.roktsdk.internal.util.Logger_Factory;
import com.raltetia.core.utilities.PreferenceUtil;
import com.raltetia.roktsdk.internal.util.PreferenceUtil_Factory;
import com.raltetia.core.utilities.TimeProvider_Factory;
import com.raltetia.roktsdk.internal.widget.ActivityObserver;
import com.raltetia.roktsdk.internal.widget.ActivityObserver_Factory;
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository;
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository_Factory;
import com.raltetia.roktsdk.internal.widget.RoktImplementation;
import com.raltetia.roktsdk.internal.widget.RoktImplementation_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * The returned builder must be given an AppModule before build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required: build() fails if this was never set.
     */
    private AppModule appModule;

    /**
     * Optional: build() creates a default NetworkModule when none was set.
     */
    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * A null module is rejected at once here, not later during graph wiring.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * The AppModule check runs before the NetworkModule default is filled in, so the component
     * never receives a null module.
     */
    public AppComponent build() {
      // Throws IllegalStateException naming AppModule if appModule() was never called.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Each build() creates a separate component, so the memoized singletons belong to that
      // component instance and are not shared across the process.
      return new AppComponentImpl(appModule, networkModule);
    }
  }

  /**
   * Holds one provider field per binding. All fields are assigned in initialize() during
   * construction and are only read after that.
   */
  public static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    private Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider;

    private Provider<Context> contextProvider;

    private Provider<EventRequestHandler> eventRequestHandlerProvider;

    private Provider<Boolean> provideDebugBuildStatusProvider;

    private Provider<Logger> loggerProvider;

    private Provider<PreferenceUtil> preferenceUtilProvider;

    private Provider<FontManager> fontManagerProvider;

    private Provider<InitRequestHandler> initRequestHandlerProvider;

    private Provider<InitStatus> initStatusProvider;

    private Provider<ActivityObserver> activityObserverProvider;

    private Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

    private Provider<ExecuteRequestHandler> executeRequestHandlerProvider;

    private Provider<CloseRequestHandler> closeRequestHandlerProvider;

    private Provider<OkHttpClient> provideNetworkClientProvider;

    private Provider<String> provideBaseUrlProvider;

    private Provider<RoktAPI> provideRoktApiProvider;

    private Provider<SchedulerProvider> schedulerProvider;

    private Provider<Long> provideRequestTimeoutMillisProvider;

    private Provider<SessionHandler> sessionHandlerProvider;

    private Provider<AssetUtil> assetUtilProvider;

    /**
     * Kept for the bindings that are read straight from the module without a provider field:
     * context() and getRoktAppConfig().
     */
    private final AppModule appModule;

    private AppComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam) {
      this.appModule = appModuleParam;
      // initialize() runs inside the constructor, so every provider is set before any getter or
      // inject() can be called.
      initialize(appModuleParam, networkModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModule, final NetworkModule networkModule) {
      // Memoized so the debug flag is read once; the Logger provider below depends on it.
      this.provideDebugBuildStatusProvider = DoubleCheck.provider(AppModule_ProvideDebugBuildStatusFactory.create(appModule));
      this.loggerProvider = DoubleCheck.provider(Logger_Factory.create(provideDebugBuildStatusProvider));
      // DebugUtilsImpl_Factory is not wrapped in DoubleCheck here and is cast to a raw Provider to
      // fit the Provider<DebugUtils> parameter. Because the client itself is memoized, DebugUtils
      // is requested only for the first build.
      this.provideNetworkClientProvider = DoubleCheck.provider(AppModule_ProvideNetworkClientFactory.create(appModule, (Provider) DebugUtilsImpl_Factory.create(), loggerProvider));
      // The base URL is unscoped, but in this graph only the memoized RoktAPI provider uses it, so
      // it is read once per component.
      this.provideBaseUrlProvider = AppModule_ProvideBaseUrlFactory.create(appModule);
      // One shared RoktAPI is built from the memoized network client and the base URL; most
      // request handlers below take this provider.
      this.provideRoktApiProvider = DoubleCheck.provider(NetworkModule_ProvideRoktApiFactory.create(networkModule, provideNetworkClientProvider, provideBaseUrlProvider));
      // Context is unscoped; each get() takes it straight from the module.
      this.contextProvider = AppModule_ContextFactory.create(appModule);
      this.preferenceUtilProvider = DoubleCheck.provider(PreferenceUtil_Factory.create(contextProvider));
      this.applicationStateRepositoryProvider = DoubleCheck.provider(ApplicationStateRepository_Factory.create());
      this.schedulerProvider = DoubleCheck.provider(SchedulerProvider_Factory.create());
      this.provideRequestTimeoutMillisProvider = AppModule_ProvideRequestTimeoutMillisFactory.create(appModule);
      // SessionHandler shares the memoized PreferenceUtil. A fresh TimeProvider_Factory is created
      // here and another one for FontManager.
      this.sessionHandlerProvider = DoubleCheck.provider(SessionHandler_Factory.create(preferenceUtilProvider, TimeProvider_Factory.create()));
      // Diagnostics is wired before the event, init, execute and font bindings because each of
      // them receives this provider.
      this.diagnosticsRequestHandlerProvider = DoubleCheck.provider(DiagnosticsRequestHandler_Factory.create(provideRoktApiProvider, schedulerProvider, provideRequestTimeoutMillisProvider, loggerProvider, sessionHandlerProvider));
      // Receives diagnosticsRequestHandlerProvider, so event handling uses the single shared
      // diagnostics handler.
      this.eventRequestHandlerProvider = DoubleCheck.provider(EventRequestHandler_Factory.create(provideRoktApiProvider, schedulerProvider, provideRequestTimeoutMillisProvider, loggerProvider, diagnosticsRequestHandlerProvider, sessionHandlerProvider));
      this.activityObserverProvider = DoubleCheck.provider(ActivityObserver_Factory.create(applicationStateRepositoryProvider));
      this.assetUtilProvider = DoubleCheck.provider(AssetUtil_Factory.create(contextProvider));
      // One memoized InitStatus is shared by FontManager, the init, execute and close handlers and
      // RoktImplementation, so all of them see the same status object.
      this.initStatusProvider = DoubleCheck.provider(InitStatus_Factory.create());
      // Not wrapped in DoubleCheck, so each get() on this provider builds a new FontManager. Here
      // only the memoized init handler below uses it.
      this.fontManagerProvider = FontManager_Factory.create(provideRoktApiProvider, diagnosticsRequestHandlerProvider, schedulerProvider, contextProvider, assetUtilProvider, preferenceUtilProvider, TimeProvider_Factory.create(), loggerProvider, initStatusProvider);
      this.initRequestHandlerProvider = DoubleCheck.provider(InitRequestHandler_Factory.create(provideRoktApiProvider, schedulerProvider, preferenceUtilProvider, loggerProvider, contextProvider, diagnosticsRequestHandlerProvider, fontManagerProvider, initStatusProvider));
      // This handler takes the largest set of dependencies. Its event and diagnostics providers
      // must already be assigned above.
      this.executeRequestHandlerProvider = DoubleCheck.provider(ExecuteRequestHandler_Factory.create(provideRoktApiProvider, schedulerProvider, initStatusProvider, applicationStateRepositoryProvider, loggerProvider, contextProvider, preferenceUtilProvider, diagnosticsRequestHandlerProvider, eventRequestHandlerProvider, sessionHandlerProvider));
      this.closeRequestHandlerProvider = DoubleCheck.provider(CloseRequestHandler_Factory.create(initStatusProvider, applicationStateRepositoryProvider, loggerProvider, contextProvider));
    }

    @Override
    public void inject(RoktImplementation roktImplementation) {
      injectRoktImplementation(roktImplementation);
    }

    /**
     * Every provider used here is memoized, so repeated inject() calls give each
     * RoktImplementation the same component-wide handlers, observer, repository and status.
     */
    private RoktImplementation injectRoktImplementation(RoktImplementation instance) {
      RoktImplementation_MembersInjector.injectActivityObserver(instance, activityObserverProvider.get());
      RoktImplementation_MembersInjector.injectInitRequestHandler(instance, initRequestHandlerProvider.get());
      RoktImplementation_MembersInjector.injectExecuteRequestHandler(instance, executeRequestHandlerProvider.get());
      RoktImplementation_MembersInjector.injectCloseRequestHandler(instance, closeRequestHandlerProvider.get());
      RoktImplementation_MembersInjector.injectApplicationStateRepository(instance, applicationStateRepositoryProvider.get());
      RoktImplementation_MembersInjector.injectInitStatus(instance, initStatusProvider.get());
      return instance;
    }

    @Override
    public DiagnosticsRequestHandler getDiagnosticRequestHandler() {
      return diagnosticsRequestHandlerProvider.get();
    }

    @Override
    public Context context() {
      // Skips contextProvider and calls the module through the null-checking static factory
      // method.
      return AppModule_ContextFactory.context(appModule);
    }

    @Override
    public EventRequestHandler getEventRequestHandler() {
      return eventRequestHandlerProvider.get();
    }

    @Override
    public Logger getLogger() {
      return loggerProvider.get();
    }

    @Override
    public PreferenceUtil getPreferenceUtil() {
      return preferenceUtilProvider.get();
    }

    @Override
    public SchedulerProvider getSchedulerProvider() {
      return schedulerProvider.get();
    }

    @Override
    public RoktAPI roktApi() {
      return provideRoktApiProvider.get();
    }

    /**
     * Returns the same memoized repository that inject() gives RoktImplementation and that
     * ActivityObserver and the execute and close handlers received.
     */
    @Override
    public ApplicationStateRepository getApplicationStateBagRepository() {
      return applicationStateRepositoryProvider.get();
    }

    @Override
    public RoktAppConfig getRoktAppConfig() {
      // No provider field exists for this binding, so each call asks the module again.
      return AppModule_ProvideRoktAppConfigFactory.provideRoktAppConfig(appModule);
    }
  }
}
