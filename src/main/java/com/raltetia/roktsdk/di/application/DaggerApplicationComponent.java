/*
 * Builds the SDK's application-level object graph from a CommonProvider, a DataProvider and a map
 * of event listeners, then hands objects out through getters and a field-injection method.
 * Factory.create null-checks its three arguments and builds ApplicationComponentImpl, whose
 * constructor wires every provider in initialize before any getter can run. Values owned by
 * CommonProvider and DataProvider are fetched from them on every request and null-checked.
 * ApplicationStateRepository, DeviceConfigurationProvider, ActivityLifeCycleObserver, the font
 * manager, InitRequestHandler and a few helpers are built lazily, once per component, and then
 * shared. inject fills a RoktInternalImplementation with a mix of both kinds.
 */
package com.raltetia.roktsdk.di.application;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.raltetia.common.api.FontFamilyStore;
import com.raltetia.common.api.RoktLifeCycleObserver;
import com.raltetia.core.di.CommonProvider;
import com.raltetia.core.models.RoktSdkConfig;
import com.raltetia.core.utilities.AssetUtil_Factory;
import com.raltetia.core.utilities.Utils;
import com.raltetia.data.api.DataProvider;
import com.raltetia.data.api.RoktDiagnosticRepository;
import com.raltetia.data.api.RoktEventRepository;
import com.raltetia.data.api.RoktFontRepository;
import com.raltetia.data.api.RoktInitRepository;
import com.raltetia.data.api.RoktLayoutRepository;
import com.raltetia.data.api.RoktSignalTimeOnSiteRepository;
import com.raltetia.data.api.RoktSignalViewedRepository;
import com.raltetia.data.api.RoktTimingsRepository;
import com.raltetia.roktsdk.ActivityLifeCycleObserver;
import com.raltetia.roktsdk.ActivityLifeCycleObserver_Factory;
import com.raltetia.roktsdk.ApplicationStateRepository;
import com.raltetia.roktsdk.ApplicationStateRepository_Factory;
import com.raltetia.roktsdk.DeviceConfigurationProvider;
import com.raltetia.roktsdk.DeviceConfigurationProvider_Factory;
import com.raltetia.roktsdk.FontManager_Factory;
import com.raltetia.roktsdk.InitRequestHandler;
import com.raltetia.roktsdk.InitRequestHandler_Factory;
import com.raltetia.roktsdk.RoktEventListener;
import com.raltetia.roktsdk.RoktInternalImplementation;
import com.raltetia.roktsdk.RoktInternalImplementation_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  // Each call returns a new stateless Factory, so callers may keep or discard it freely; each
  // component it creates holds its own singletons.
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ApplicationComponent.Factory {
    private Factory() {
    }

    /**
     * Fails fast with a NullPointerException naming the missing argument, so a bad setup surfaces
     * here instead of deep inside a later getter or provider.
     */
    @Override
    public ApplicationComponent create(CommonProvider commonProvider,
        DataProvider dataProvider, Map<String, RoktEventListener> roktEventListenerMap) {
      Preconditions.checkNotNull(commonProvider, "Missing CommonProvider#");
      Preconditions.checkNotNull(dataProvider, "Missing DataProvider#");
      Preconditions.checkNotNull(roktEventListenerMap, "Missing Map#String#RoktEventListener#");
      return new ApplicationComponentImpl(commonProvider, dataProvider, roktEventListenerMap);
    }
  }

  // Holds one graph; scoped objects are unique per instance of this class, not per process, so
  // creating two components yields two ApplicationStateRepository instances.
  public static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    private Provider<DeviceConfigurationProvider> deviceConfigurationProvider;

    private Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

    private Provider<Map<String, RoktEventListener>> roktEventListenerMapProvider;

    private Provider<ActivityLifeCycleObserver> activityLifeCycleObserverProvider;

    private final DataProvider dataProvider;

    private final CommonProvider commonProvider;

    private Provider<RoktInitRepository> getInitRepositoryProvider;

    private Provider<RoktDiagnosticRepository> getDiagnosticRepositoryProvider;

    private Provider<CoroutineDispatcher> getCoroutineIODispatcherProvider;

    private Provider<InitRequestHandler> initRequestHandlerProvider;

    private Provider<Context> getContextProvider;

    /**
     * Left raw because their element types are not named here; the unchecked and rawtypes warnings
     * are suppressed on the enclosing class for this reason.
     */
    private Provider preferenceUtilProvider;

    private Provider assetUtilProvider;

    private Provider timeProvider;

    private Provider<RoktSdkConfig> getRoktSdkConfigProvider;

    private Provider<RoktFontRepository> getFontRepositoryProvider;

    private Provider<FontFamilyStore> getFontFamilyStoreProvider;

    private Provider fontManagerProvider;

    private final Map<String, RoktEventListener> roktEventListenerMap;

    /**
     * The three inputs are stored before initialize runs, since the getters and
     * injectRoktInternalImplementation read these fields directly.
     */
    private ApplicationComponentImpl(CommonProvider commonProvider, DataProvider dataProvider,
        Map<String, RoktEventListener> roktEventListenerMap) {

      this.dataProvider = dataProvider;
      this.commonProvider = commonProvider;
      this.roktEventListenerMap = roktEventListenerMap;
      initialize(commonProvider, dataProvider, roktEventListenerMap);

    }

    /**
     * Order matters: each factory captures the provider references it is given at that moment, so
     * a provider must be assigned before any later line passes it on, or the dependent factory
     * would hold null.
     */
    private void initialize(final CommonProvider commonProvider, final DataProvider dataProvider,
        Map<String, RoktEventListener> roktEventListenerMap) {
      // One ApplicationStateRepository, built from the listener map, is shared by
      // DeviceConfigurationProvider, ActivityLifeCycleObserver and the getters. Its provider is
      // assigned inline here so that it exists before those dependants are wired.
      // InstanceFactory.create rejects a null map, which Factory.create has already ruled out.
      this.deviceConfigurationProvider = DoubleCheck.provider(DeviceConfigurationProvider_Factory.create(applicationStateRepositoryProvider = DoubleCheck.provider(ApplicationStateRepository_Factory.create(roktEventListenerMapProvider = InstanceFactory.create(roktEventListenerMap)))));
      // These delegating providers are not memoized; each get() asks the source provider again.
      // Wrapping in DoubleCheck happens only for the objects built further down.
      this.getInitRepositoryProvider = new GetInitRepositoryProvider(dataProvider);
      this.getDiagnosticRepositoryProvider = new GetDiagnosticRepositoryProvider(dataProvider);
      this.getCoroutineIODispatcherProvider = new GetCoroutineIODispatcherProvider(commonProvider);
      this.getContextProvider = new GetContextProvider(commonProvider);
      // Two distinct cached instances come from the same factory class, told apart only by the
      // integer argument. Each DoubleCheck caches its own instance independently.
      this.preferenceUtilProvider = DoubleCheck.provider(new AssetUtil_Factory(getContextProvider, 2));
      this.assetUtilProvider = DoubleCheck.provider(new AssetUtil_Factory(getContextProvider, 0));
      // Wrapping Utils.INSTANCE in DoubleCheck means its get() runs at most once for this
      // component.
      this.timeProvider = DoubleCheck.provider(Utils.INSTANCE);
      this.getRoktSdkConfigProvider = new GetRoktSdkConfigProvider(commonProvider);
      this.getFontRepositoryProvider = new GetFontRepositoryProvider(dataProvider);
      this.getFontFamilyStoreProvider = new GetFontFamilyStoreProvider(commonProvider);
      // Needs the IO dispatcher, both helper providers, the time provider, the SDK config, the
      // font repository, the font family store and the diagnostic repository, so all of them must
      // already be assigned above this line.
      this.fontManagerProvider = DoubleCheck.provider(FontManager_Factory.create(getCoroutineIODispatcherProvider, preferenceUtilProvider, assetUtilProvider, timeProvider, getRoktSdkConfigProvider, getFontRepositoryProvider, getFontFamilyStoreProvider, getDiagnosticRepositoryProvider));
      // Receives the cached font manager provider, so InitRequestHandler and any other holder of
      // fontManagerProvider share one font manager instance.
      this.initRequestHandlerProvider = DoubleCheck.provider(InitRequestHandler_Factory.create(getInitRepositoryProvider, getDiagnosticRepositoryProvider, /* fontManager= */ this.fontManagerProvider, getRoktSdkConfigProvider));
      this.activityLifeCycleObserverProvider = DoubleCheck.provider(ActivityLifeCycleObserver_Factory.create(applicationStateRepositoryProvider));
    }

    /**
     * Scoped dependencies come from DoubleCheck providers and are identical across calls.
     * Repositories, dispatchers, the scope and the config are requested from DataProvider or
     * CommonProvider on every call. Any null from them throws a NullPointerException partway
     * through, leaving the instance partly injected.
     */
    private RoktInternalImplementation injectRoktInternalImplementation(
        RoktInternalImplementation instance) {
      RoktInternalImplementation_MembersInjector.injectRoktCoroutineApplicationScope(instance, Preconditions.checkNotNullFromComponent(dataProvider.getRoktCoroutineApplicationScope()));
      RoktInternalImplementation_MembersInjector.injectRoktLayoutRepository(instance, Preconditions.checkNotNullFromComponent(dataProvider.getLayoutRepository()));
      // The first get() here may build InitRequestHandler and, through it, the font manager and
      // its helpers. So the first injection pays that construction cost.
      RoktInternalImplementation_MembersInjector.injectInitRequestHandler(instance, initRequestHandlerProvider.get());
      RoktInternalImplementation_MembersInjector.injectActivityLifeCycleObserver(instance, activityLifeCycleObserverProvider.get());
      RoktInternalImplementation_MembersInjector.injectApplicationStateRepository(instance, applicationStateRepositoryProvider.get());
      RoktInternalImplementation_MembersInjector.injectRoktEventRepository(instance, Preconditions.checkNotNullFromComponent(dataProvider.getEventRepository()));
      RoktInternalImplementation_MembersInjector.injectRoktDiagnosticRepository(instance, Preconditions.checkNotNullFromComponent(dataProvider.getDiagnosticRepository()));
      RoktInternalImplementation_MembersInjector.injectTimingsRepository(instance, Preconditions.checkNotNullFromComponent(dataProvider.getTimingsRepository()));
      RoktInternalImplementation_MembersInjector.injectMainDispatcher(instance, Preconditions.checkNotNullFromComponent(commonProvider.getCoroutineMainDispatcher()));
      RoktInternalImplementation_MembersInjector.injectIoDispatcher(instance, Preconditions.checkNotNullFromComponent(commonProvider.getCoroutineIODispatcher()));
      RoktInternalImplementation_MembersInjector.injectRoktSdkConfig(instance, Preconditions.checkNotNullFromComponent(commonProvider.getRoktSdkConfig()));
      // Returns the same DeviceConfigurationProvider that getDeviceConfigurationProvider hands
      // out, since both read the same cached provider.
      RoktInternalImplementation_MembersInjector.injectDeviceConfigurationProvider(instance, deviceConfigurationProvider.get());
      return instance;
    }

    /**
     * The return value of the helper is dropped; injection works by mutating the passed instance
     * in place.
     */
    @Override
    public void inject(RoktInternalImplementation roktInternalImplementation) {
      injectRoktInternalImplementation(roktInternalImplementation);
    }

    /**
     * Each source-backed getter below delegates on every call and caches nothing here. A null from
     * the source throws a NullPointerException rather than being returned.
     */
    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(commonProvider.getContext());
    }

    /**
     * Returns the exact map reference given to Factory.create, without a null check or copy here.
     * Changes made through it are seen by anything else holding that map.
     */
    @Override
    public Map<String, RoktEventListener> getRoktEventListenerMap() {
      return roktEventListenerMap;
    }

    @Override
    public RoktDiagnosticRepository getDiagnosticRepository() {
      return Preconditions.checkNotNullFromComponent(dataProvider.getDiagnosticRepository());
    }

    @Override
    public CoroutineDispatcher getCoroutineMainDispatcher() {
      return Preconditions.checkNotNullFromComponent(commonProvider.getCoroutineMainDispatcher());
    }

    @Override
    public CoroutineDispatcher getCoroutineIODispatcher() {
      return Preconditions.checkNotNullFromComponent(commonProvider.getCoroutineIODispatcher());
    }

    @Override
    public RoktLayoutRepository getLayoutRepository() {
      return Preconditions.checkNotNullFromComponent(dataProvider.getLayoutRepository());
    }

    @Override
    public RoktFontRepository getFontRepository() {
      return Preconditions.checkNotNullFromComponent(dataProvider.getFontRepository());
    }

    @Override
    public RoktEventRepository getEventRepository() {
      return Preconditions.checkNotNullFromComponent(dataProvider.getEventRepository());
    }

    @Override
    public RoktInitRepository getInitRepository() {
      return Preconditions.checkNotNullFromComponent(dataProvider.getInitRepository());
    }

    @Override
    public RoktTimingsRepository getTimingsRepository() {
      return Preconditions.checkNotNullFromComponent(dataProvider.getTimingsRepository());
    }

    @Override
    public RoktSignalViewedRepository getRoktSignalViewedRepository() {
      return Preconditions.checkNotNullFromComponent(dataProvider.getRoktSignalViewedRepository());
    }

    @Override
    public RoktSignalTimeOnSiteRepository getRoktSignalTimeOnSiteRepository() {
      return Preconditions.checkNotNullFromComponent(dataProvider.getRoktSignalTimeOnSiteRepository());
    }

    @Override
    public CoroutineScope getRoktCoroutineApplicationScope() {
      return Preconditions.checkNotNullFromComponent(dataProvider.getRoktCoroutineApplicationScope());
    }

    @Override
    public Map<String, String> getFontMap() {
      return Preconditions.checkNotNullFromComponent(commonProvider.getFontMap());
    }

    @Override
    public FontFamilyStore getFontFamilyStore() {
      return Preconditions.checkNotNullFromComponent(commonProvider.getFontFamilyStore());
    }

    @Override
    public Lifecycle getLifecycle() {
      return Preconditions.checkNotNullFromComponent(commonProvider.getLifecycle());
    }

    @Override
    public CoroutineScope getDiagnosticScope() {
      return Preconditions.checkNotNullFromComponent(commonProvider.getDiagnosticScope());
    }

    @Override
    public RoktSdkConfig getRoktSdkConfig() {
      return Preconditions.checkNotNullFromComponent(commonProvider.getRoktSdkConfig());
    }

    @Override
    public RoktLifeCycleObserver getRoktLifeCycleObserver() {
      return Preconditions.checkNotNullFromComponent(commonProvider.getRoktLifeCycleObserver());
    }

    /**
     * Backed by the cached provider, so repeated calls and the objects built from it all see one
     * ApplicationStateRepository.
     */
    @Override
    public ApplicationStateRepository getApplicationStateRepository() {
      return applicationStateRepositoryProvider.get();
    }

    /**
     * Like the repository getter above, this yields the single cached instance for this component.
     */
    @Override
    public DeviceConfigurationProvider getDeviceConfigurationProvider() {
      return deviceConfigurationProvider.get();
    }

    @Override
    public String getBaseUrl() {
      return Preconditions.checkNotNullFromComponent(dataProvider.getBaseUrl());
    }

    @Override
    public String getHeader() {
      return Preconditions.checkNotNullFromComponent(dataProvider.getHeader());
    }

    /**
     * Adapts CommonProvider.getContext to a Provider so factories can take it. It is wrapped only
     * inside the cached helpers, so each get() call asks CommonProvider afresh.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommonProvider commonProvider;

      public GetContextProvider(CommonProvider commonProvider) {
        this.commonProvider = commonProvider;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonProvider.getContext());
      }
    }

    /**
     * Passed to InitRequestHandler_Factory; because InitRequestHandler itself is cached, the
     * lookup through this adapter happens only when that handler is first built.
     */
    public static final class GetInitRepositoryProvider implements Provider<RoktInitRepository> {
      private final DataProvider dataProvider;

      public GetInitRepositoryProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
      }

      @Override
      public RoktInitRepository get() {
        return Preconditions.checkNotNullFromComponent(dataProvider.getInitRepository());
      }
    }

    /**
     * Shared by the font manager and InitRequestHandler factories; each of them reads the config
     * through this adapter when it is constructed.
     */
    public static final class GetRoktSdkConfigProvider implements Provider<RoktSdkConfig> {
      private final CommonProvider commonProvider;

      public GetRoktSdkConfigProvider(CommonProvider commonProvider) {
        this.commonProvider = commonProvider;
      }

      @Override
      public RoktSdkConfig get() {
        return Preconditions.checkNotNullFromComponent(commonProvider.getRoktSdkConfig());
      }
    }

    /**
     * Used by both the font manager and InitRequestHandler. Because it does not cache, each
     * consumer gets whatever DataProvider returns when that consumer is constructed.
     */
    public static final class GetDiagnosticRepositoryProvider implements Provider<RoktDiagnosticRepository> {
      private final DataProvider dataProvider;

      public GetDiagnosticRepositoryProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
      }

      @Override
      public RoktDiagnosticRepository get() {
        return Preconditions.checkNotNullFromComponent(dataProvider.getDiagnosticRepository());
      }
    }

    /**
     * Feeds only the font manager factory, so it is queried when the font manager is first
     * created.
     */
    public static final class GetFontRepositoryProvider implements Provider<RoktFontRepository> {
      private final DataProvider dataProvider;

      public GetFontRepositoryProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
      }

      @Override
      public RoktFontRepository get() {
        return Preconditions.checkNotNullFromComponent(dataProvider.getFontRepository());
      }
    }

    /**
     * Supplies the IO dispatcher to the font manager. getCoroutineIODispatcher and the injection
     * method call CommonProvider directly instead of going through this adapter.
     */
    public static final class GetCoroutineIODispatcherProvider implements Provider<CoroutineDispatcher> {
      private final CommonProvider commonProvider;

      public GetCoroutineIODispatcherProvider(CommonProvider commonProvider) {
        this.commonProvider = commonProvider;
      }

      @Override
      public CoroutineDispatcher get() {
        return Preconditions.checkNotNullFromComponent(commonProvider.getCoroutineIODispatcher());
      }
    }

    /**
     * Supplies the font family store to the font manager factory. A null from CommonProvider
     * throws a NullPointerException at construction time rather than being stored.
     */
    public static final class GetFontFamilyStoreProvider implements Provider<FontFamilyStore> {
      private final CommonProvider commonProvider;

      public GetFontFamilyStoreProvider(CommonProvider commonProvider) {
        this.commonProvider = commonProvider;
      }

      @Override
      public FontFamilyStore get() {
        return Preconditions.checkNotNullFromComponent(commonProvider.getFontFamilyStore());
      }
    }
  }
}
