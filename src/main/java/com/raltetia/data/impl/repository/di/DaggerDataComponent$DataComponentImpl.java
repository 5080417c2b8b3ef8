/*
 * Wires the data layer: the constructor builds a graph of providers, each taking earlier ones as
 * inputs, and the DataProvider getters read from that graph. Providers wrapped in DoubleCheck
 * create their object on the first get() and return that same object afterwards. So each
 * repository, the network data source, the mapper, the session store and the clock is one shared
 * instance per component. The common-component bridges are not wrapped and read the common
 * component each time. Each provider captures its inputs when it is constructed, so every input
 * must be assigned before the provider that uses it.
 */
package com.raltetia.data.impl.repository.di;

import com.raltetia.core.di.DaggerCommonComponent$CommonComponentImpl;
import com.raltetia.core.models.PartnerAppConfig;
import com.raltetia.core.models.RoktSdkConfig_Factory;
import com.raltetia.core.utilities.AssetUtil_Factory;
import com.raltetia.core.utilities.TimeProvider_Factory;
import com.raltetia.data.api.DataProvider;
import com.raltetia.data.api.RoktDiagnosticRepository;
import com.raltetia.data.api.RoktEventRepository;
import com.raltetia.data.api.RoktFontRepository;
import com.raltetia.data.api.RoktInitRepository;
import com.raltetia.data.api.RoktLayoutRepository;
import com.raltetia.data.api.RoktSignalTimeOnSiteRepository;
import com.raltetia.data.api.RoktSignalViewedRepository;
import com.raltetia.data.api.RoktTimingsRepository;
import com.raltetia.data.impl.repository.RoktEventRepositoryImpl_Factory;
import com.raltetia.data.impl.repository.RoktInitRepositoryImpl_Factory;
import com.raltetia.data.impl.repository.RoktLayoutRepositoryImpl_Factory;
import com.raltetia.data.impl.repository.RoktTimingsRepositoryImpl_Factory;
import com.raltetia.data.impl.repository.SessionStore_Factory;
import com.raltetia.data.impl.repository.mapper.RoktDataBindingImpl_Factory;
import com.raltetia.network.di.BaseNetworkModule_Companion_ProvidesNetworkJsonFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerDataComponent$DataComponentImpl implements DataComponent {
  /**
   * Kept as the raw string for getBaseUrl(); the constructor also wraps it in an InstanceFactory
   * and passes that to retrofitProvider.
   */
  public final String baseUrl;

  public final String header;

  /**
   * Bridge with classId 1, shared by every repository that needs the IO dispatcher.
   */
  public final DaggerDataComponent$DataComponentImpl$GetContextProvider getCoroutineIODispatcherProvider;

  public final Provider providesNetworkJsonProvider;

  public final InstanceFactory appConfigProvider;

  public final Provider providesOkHttpClientProvider;

  public final Provider roktNetworkDataSourceImplProvider;

  public final Provider domainMapperProvider;

  public final Provider timeProvider;

  /**
   * Bridge with classId 5; feeds the session store and the time-on-site repository.
   */
  public final DaggerDataComponent$DataComponentImpl$GetContextProvider getRoktSdkConfigProvider;

  /**
   * One store shared by the layout, diagnostic and event repositories, so all three receive the
   * same instance.
   */
  public final Provider sessionStoreProvider;

  public final Provider bindsTimingsProvider;

  public final Provider roktLayoutRepositoryImplProvider;

  /**
   * Bridge with classId 2; used only for the application coroutine scope.
   */
  public final DaggerDataComponent$DataComponentImpl$GetContextProvider getCoroutineMainDispatcherProvider;

  public final Provider bindsDiagnosticProvider;

  public final DaggerDataComponent$DataComponentImpl$GetContextProvider getRoktLifeCycleObserverProvider;

  /**
   * The application scope, built by RoktTimingsRepositoryImpl_Factory with classId 1; the event
   * and time-on-site repositories receive it, and getRoktCoroutineApplicationScope() returns it.
   */
  public final Provider bindsScopeProvider;

  public final Provider bindsEventProvider;

  public final Provider bindsSignalViewedProvider;

  public final Provider bindsSignalTimeOnSiteProvider;

  public final Provider bindsInitProvider;

  public final Provider bindsFontProvider;

  public DaggerDataComponent$DataComponentImpl(DaggerCommonComponent$CommonComponentImpl commonProvider,
      PartnerAppConfig partnerConfig, String baseUrl, String header) {
    this.baseUrl = baseUrl;
    this.header = header;
    this.getCoroutineIODispatcherProvider = new DaggerDataComponent$DataComponentImpl$GetContextProvider(commonProvider, 1);
    this.providesNetworkJsonProvider = DoubleCheck.provider(BaseNetworkModule_Companion_ProvidesNetworkJsonFactory.InstanceHolder.INSTANCE);
    // Wraps the partner config as a provider so it can be an input to
    // providesOkHttpClientProvider.
    this.appConfigProvider = (InstanceFactory) InstanceFactory.create(partnerConfig);
    // Kept local; only the OkHttp client provider uses these debug utils (RoktSdkConfig_Factory
    // classId 10).
    Provider debugUtilsProvider = DoubleCheck.provider(new RoktSdkConfig_Factory(10));
    DaggerDataComponent$DataComponentImpl$GetContextProvider getContextProvider = new DaggerDataComponent$DataComponentImpl$GetContextProvider(commonProvider, 0);
    // classId 1 of this factory takes the partner config, the debug utils and the application
    // context (bridge classId 0); its result feeds retrofitProvider.
    this.providesOkHttpClientProvider = DoubleCheck.provider(new RoktInitRepositoryImpl_Factory(appConfigProvider, debugUtilsProvider, getContextProvider, 1));
    InstanceFactory baseUrlFactory = (InstanceFactory) InstanceFactory.create(baseUrl);
    // Combines the JSON provider, the client provider and the base URL; the network data source
    // provider below wraps the result.
    Provider retrofitProvider = DoubleCheck.provider(new RoktInitRepositoryImpl_Factory(providesNetworkJsonProvider, providesOkHttpClientProvider, baseUrlFactory));
    // AssetUtil_Factory is reused with different classIds and one input each: 5 here for the
    // network data source, 4 for the mapper, 3 for the font repository.
    this.roktNetworkDataSourceImplProvider = DoubleCheck.provider(new AssetUtil_Factory(retrofitProvider, 5));
    Provider roktDataBindingImplProvider = DoubleCheck.provider(RoktDataBindingImpl_Factory.InstanceHolder.INSTANCE);
    this.domainMapperProvider = DoubleCheck.provider(new AssetUtil_Factory(roktDataBindingImplProvider, 4));
    this.timeProvider = DoubleCheck.provider(TimeProvider_Factory.InstanceHolder.INSTANCE);
    this.getRoktSdkConfigProvider = new DaggerDataComponent$DataComponentImpl$GetContextProvider(commonProvider, 5);
    this.sessionStoreProvider = DoubleCheck.provider(new SessionStore_Factory(timeProvider, getRoktSdkConfigProvider, 0));
    this.bindsTimingsProvider = DoubleCheck.provider(new RoktTimingsRepositoryImpl_Factory(getCoroutineIODispatcherProvider, roktNetworkDataSourceImplProvider, timeProvider, getRoktSdkConfigProvider, 0));
    // Needs the session store and the timings repository, so both are assigned first.
    this.roktLayoutRepositoryImplProvider = DoubleCheck.provider(new RoktLayoutRepositoryImpl_Factory(getCoroutineIODispatcherProvider, roktNetworkDataSourceImplProvider, domainMapperProvider, sessionStoreProvider, bindsTimingsProvider));
    this.getCoroutineMainDispatcherProvider = new DaggerDataComponent$DataComponentImpl$GetContextProvider(commonProvider, 2);
    // classId 2 takes the mapper and the session store in the slots named timeProvider and
    // roktSdkConfigProvider, and builds the diagnostic repository.
    this.bindsDiagnosticProvider = DoubleCheck.provider(new RoktTimingsRepositoryImpl_Factory(getCoroutineIODispatcherProvider, roktNetworkDataSourceImplProvider, domainMapperProvider, sessionStoreProvider, 2));
    DaggerDataComponent$DataComponentImpl$GetContextProvider getDiagnosticScopeProvider = new DaggerDataComponent$DataComponentImpl$GetContextProvider(commonProvider, 3);
    this.getRoktLifeCycleObserverProvider = new DaggerDataComponent$DataComponentImpl$GetContextProvider(commonProvider, 4);
    // Uses the main dispatcher, not IO, and needs bindsDiagnosticProvider, so it must follow that
    // assignment; the event repository in turn needs this scope.
    this.bindsScopeProvider = DoubleCheck.provider(new RoktTimingsRepositoryImpl_Factory(getCoroutineMainDispatcherProvider, bindsDiagnosticProvider, getDiagnosticScopeProvider, getRoktLifeCycleObserverProvider, 1));
    this.bindsEventProvider = DoubleCheck.provider(new RoktEventRepositoryImpl_Factory(bindsScopeProvider, getCoroutineIODispatcherProvider, roktNetworkDataSourceImplProvider, bindsDiagnosticProvider, domainMapperProvider, sessionStoreProvider));
    // Second SessionStore_Factory constructor: from the IO dispatcher and the event repository it
    // builds the object that getRoktSignalViewedRepository() returns.
    this.bindsSignalViewedProvider = DoubleCheck.provider(new SessionStore_Factory(getCoroutineIODispatcherProvider, bindsEventProvider));
    // Second RoktLayoutRepositoryImpl_Factory constructor (classId 1), building the time-on-site
    // repository from the scope, the event repository, the lifecycle observer and the SDK config.
    this.bindsSignalTimeOnSiteProvider = DoubleCheck.provider(new RoktLayoutRepositoryImpl_Factory(bindsScopeProvider, getCoroutineIODispatcherProvider, bindsEventProvider, getRoktLifeCycleObserverProvider, getRoktSdkConfigProvider));
    // classId 0 builds the init repository from the IO dispatcher, the mapper and the network data
    // source.
    this.bindsInitProvider = DoubleCheck.provider(new RoktInitRepositoryImpl_Factory(getCoroutineIODispatcherProvider, domainMapperProvider, roktNetworkDataSourceImplProvider, 0));
    this.bindsFontProvider = DoubleCheck.provider(new AssetUtil_Factory(roktNetworkDataSourceImplProvider, 3));
  }

  @Override
  public final String getBaseUrl() {
    return baseUrl;
  }

  @Override
  public final RoktDiagnosticRepository getDiagnosticRepository() {
    return (RoktDiagnosticRepository) bindsDiagnosticProvider.get();
  }

  /**
   * The first call builds the whole chain. The network data source, mapper and session store go
   * into the diagnostic repository, then the scope is built, then the event repository, and each
   * is cached for later calls.
   */
  @Override
  public final RoktEventRepository getEventRepository() {
    return (RoktEventRepository) bindsEventProvider.get();
  }

  @Override
  public final RoktFontRepository getFontRepository() {
    return (RoktFontRepository) bindsFontProvider.get();
  }

  @Override
  public final String getHeader() {
    return header;
  }

  @Override
  public final RoktInitRepository getInitRepository() {
    return (RoktInitRepository) bindsInitProvider.get();
  }

  @Override
  public final RoktLayoutRepository getLayoutRepository() {
    return (RoktLayoutRepository) roktLayoutRepositoryImplProvider.get();
  }

  @Override
  public final CoroutineScope getRoktCoroutineApplicationScope() {
    // Returns the same scope that the event and time-on-site repositories received.
    return (CoroutineScope) bindsScopeProvider.get();
  }

  @Override
  public final RoktSignalTimeOnSiteRepository getRoktSignalTimeOnSiteRepository() {
    return (RoktSignalTimeOnSiteRepository) bindsSignalTimeOnSiteProvider.get();
  }

  @Override
  public final RoktSignalViewedRepository getRoktSignalViewedRepository() {
    return (RoktSignalViewedRepository) bindsSignalViewedProvider.get();
  }

  @Override
  public final RoktTimingsRepository getTimingsRepository() {
    return (RoktTimingsRepository) bindsTimingsProvider.get();
  }
}
