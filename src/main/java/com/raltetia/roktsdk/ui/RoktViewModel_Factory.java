/*
 * Assisted-injection factory for RoktViewModel. It holds fourteen providers. In get, it pulls one
 * value from each provider and adds the caller's SavedStateHandle as the last constructor
 * argument. It implements no Dagger Factory interface, since get takes an argument that the graph
 * does not supply. RoktViewModel_Factory_Impl wraps it behind RoktViewModel.Factory.
 */
package com.raltetia.roktsdk.ui;

import androidx.lifecycle.SavedStateHandle;

import com.raltetia.common.api.FontFamilyStore;
import com.raltetia.common.api.RoktLifeCycleObserver;
import com.raltetia.core.models.RoktSdkConfig;
import com.raltetia.data.api.RoktDiagnosticRepository;
import com.raltetia.data.api.RoktEventRepository;
import com.raltetia.data.api.RoktLayoutRepository;
import com.raltetia.data.api.RoktSignalTimeOnSiteRepository;
import com.raltetia.data.api.RoktTimingsRepository;
import com.raltetia.roktsdk.ApplicationStateRepository;
import com.raltetia.roktsdk.DeviceConfigurationProvider;
import com.raltetia.roktsdk.ExecuteLifeCycleObserver;
import com.raltetia.roktsdk.PartnerDataInfo;
import com.raltetia.roktsdk.Rokt;

import javax.inject.Provider;

public final class RoktViewModel_Factory {
  /**
   * Fields hold providers rather than values, so dependencies are resolved on each get call, not
   * when the factory is built.
   */
  private final Provider<RoktLayoutRepository> roktLayoutRepositoryProvider;

  private final Provider<RoktEventRepository> eventRepositoryProvider;

  private final Provider<RoktSignalTimeOnSiteRepository> roktSignalTimeOnSiteRepositoryProvider;

  private final Provider<RoktDiagnosticRepository> roktDiagnosticRepositoryProvider;

  private final Provider<RoktTimingsRepository> timingsRepositoryProvider;

  private final Provider<RoktSdkConfig> roktSdkConfigProvider;

  private final Provider<DeviceConfigurationProvider> deviceConfigurationProvider;

  /**
   * This ApplicationStateRepository is the com.raltetia.roktsdk type, not the widget-package class
   * built by ApplicationStateRepository_Factory.
   */
  private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

  private final Provider<PartnerDataInfo> partnerInfoProvider;

  /**
   * The plugin id arrives as a plain String provider and is read again for every view model built.
   */
  private final Provider<String> pluginIdProvider;

  private final Provider<FontFamilyStore> fontFamilyStoreProvider;

  private final Provider<Rokt.RoktEventCallback> roktEventCallbackProvider;

  /**
   * Two different observer types are injected: RoktLifeCycleObserver from the common API and
   * ExecuteLifeCycleObserver from the SDK package.
   */
  private final Provider<RoktLifeCycleObserver> lifeCycleObserverProvider;

  private final Provider<ExecuteLifeCycleObserver> executeLifeCycleObserverProvider;

  public RoktViewModel_Factory(Provider<RoktLayoutRepository> roktLayoutRepositoryProvider,
      Provider<RoktEventRepository> eventRepositoryProvider,
      Provider<RoktSignalTimeOnSiteRepository> roktSignalTimeOnSiteRepositoryProvider,
      Provider<RoktDiagnosticRepository> roktDiagnosticRepositoryProvider,
      Provider<RoktTimingsRepository> timingsRepositoryProvider,
      Provider<RoktSdkConfig> roktSdkConfigProvider,
      Provider<DeviceConfigurationProvider> deviceConfigurationProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<PartnerDataInfo> partnerInfoProvider, Provider<String> pluginIdProvider,
      Provider<FontFamilyStore> fontFamilyStoreProvider,
      Provider<Rokt.RoktEventCallback> roktEventCallbackProvider,
      Provider<RoktLifeCycleObserver> lifeCycleObserverProvider,
      Provider<ExecuteLifeCycleObserver> executeLifeCycleObserverProvider) {
    this.roktLayoutRepositoryProvider = roktLayoutRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.roktSignalTimeOnSiteRepositoryProvider = roktSignalTimeOnSiteRepositoryProvider;
    this.roktDiagnosticRepositoryProvider = roktDiagnosticRepositoryProvider;
    this.timingsRepositoryProvider = timingsRepositoryProvider;
    this.roktSdkConfigProvider = roktSdkConfigProvider;
    this.deviceConfigurationProvider = deviceConfigurationProvider;
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
    this.partnerInfoProvider = partnerInfoProvider;
    this.pluginIdProvider = pluginIdProvider;
    this.fontFamilyStoreProvider = fontFamilyStoreProvider;
    this.roktEventCallbackProvider = roktEventCallbackProvider;
    this.lifeCycleObserverProvider = lifeCycleObserverProvider;
    this.executeLifeCycleObserverProvider = executeLifeCycleObserverProvider;
  }

  /**
   * Every provider is queried on each call, in field order, so each view model receives whatever
   * instance that provider's scope yields. If a provider throws, construction stops before the
   * constructor runs. The handle goes last to match the constructor's parameter order.
   */
  public RoktViewModel get(SavedStateHandle handle) {
    return newInstance(roktLayoutRepositoryProvider.get(), eventRepositoryProvider.get(), roktSignalTimeOnSiteRepositoryProvider.get(), roktDiagnosticRepositoryProvider.get(), timingsRepositoryProvider.get(), roktSdkConfigProvider.get(), deviceConfigurationProvider.get(), applicationStateRepositoryProvider.get(), partnerInfoProvider.get(), pluginIdProvider.get(), fontFamilyStoreProvider.get(), roktEventCallbackProvider.get(), lifeCycleObserverProvider.get(), executeLifeCycleObserverProvider.get(), handle);
  }

  /**
   * Static entry point that mirrors the constructor argument for argument; it performs no
   * resolution itself.
   */
  public static RoktViewModel_Factory create(
      Provider<RoktLayoutRepository> roktLayoutRepositoryProvider,
      Provider<RoktEventRepository> eventRepositoryProvider,
      Provider<RoktSignalTimeOnSiteRepository> roktSignalTimeOnSiteRepositoryProvider,
      Provider<RoktDiagnosticRepository> roktDiagnosticRepositoryProvider,
      Provider<RoktTimingsRepository> timingsRepositoryProvider,
      Provider<RoktSdkConfig> roktSdkConfigProvider,
      Provider<DeviceConfigurationProvider> deviceConfigurationProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<PartnerDataInfo> partnerInfoProvider, Provider<String> pluginIdProvider,
      Provider<FontFamilyStore> fontFamilyStoreProvider,
      Provider<Rokt.RoktEventCallback> roktEventCallbackProvider,
      Provider<RoktLifeCycleObserver> lifeCycleObserverProvider,
      Provider<ExecuteLifeCycleObserver> executeLifeCycleObserverProvider) {
    return new RoktViewModel_Factory(roktLayoutRepositoryProvider, eventRepositoryProvider, roktSignalTimeOnSiteRepositoryProvider, roktDiagnosticRepositoryProvider, timingsRepositoryProvider, roktSdkConfigProvider, deviceConfigurationProvider, applicationStateRepositoryProvider, partnerInfoProvider, pluginIdProvider, fontFamilyStoreProvider, roktEventCallbackProvider, lifeCycleObserverProvider, executeLifeCycleObserverProvider);
  }

  /**
   * Passes all fifteen values straight to the constructor without checks, so nulls reach
   * RoktViewModel unchanged. This path skips the providers entirely.
   */
  public static RoktViewModel newInstance(RoktLayoutRepository roktLayoutRepository,
      RoktEventRepository eventRepository,
      RoktSignalTimeOnSiteRepository roktSignalTimeOnSiteRepository,
      RoktDiagnosticRepository roktDiagnosticRepository, RoktTimingsRepository timingsRepository,
      RoktSdkConfig roktSdkConfig, DeviceConfigurationProvider deviceConfigurationProvider,
      ApplicationStateRepository applicationStateRepository, PartnerDataInfo partnerInfo,
      String pluginId, FontFamilyStore fontFamilyStore,
      Rokt.RoktEventCallback roktEventCallback, RoktLifeCycleObserver lifeCycleObserver,
      ExecuteLifeCycleObserver executeLifeCycleObserver, SavedStateHandle handle) {
    return new RoktViewModel(roktLayoutRepository, eventRepository, roktSignalTimeOnSiteRepository, roktDiagnosticRepository, timingsRepository, roktSdkConfig, deviceConfigurationProvider, applicationStateRepository, partnerInfo, pluginId, fontFamilyStore, roktEventCallback, lifeCycleObserver, executeLifeCycleObserver, handle);
  }
}
