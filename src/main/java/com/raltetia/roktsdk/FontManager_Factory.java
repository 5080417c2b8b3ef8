/*
 * Dagger factory that builds a FontManager from eight dependencies: an IO coroutine dispatcher,
 * preference and asset utilities, a time source, the SDK config, font and diagnostic repositories,
 * and a font family store. get() resolves every stored provider and forwards the values to
 * newInstance, which calls the constructor with the same argument order. create() only wraps the
 * providers in a new factory.
 */
package com.raltetia.roktsdk;

import com.raltetia.common.api.FontFamilyStore;
import com.raltetia.core.models.RoktSdkConfig;
import com.raltetia.core.utilities.AssetUtil;
import com.raltetia.core.utilities.PreferenceUtil;
import com.raltetia.core.utilities.TimeProvider;
import com.raltetia.data.api.RoktDiagnosticRepository;
import com.raltetia.data.api.RoktFontRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FontManager_Factory implements Factory<FontManager> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<AssetUtil> assetUtilProvider;

  /**
   * Unlike its siblings, this field's name lacks the Provider suffix, yet it holds the Provider
   * wrapping a TimeProvider. timeProvider.get() in get() yields the TimeProvider itself, while the
   * parameter of the same name in newInstance is already the unwrapped TimeProvider.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<RoktSdkConfig> roktSdkConfigProvider;

  private final Provider<RoktFontRepository> fontRepositoryProvider;

  private final Provider<FontFamilyStore> fontFamilyStoreProvider;

  private final Provider<RoktDiagnosticRepository> diagnosticRepositoryProvider;

  public FontManager_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<AssetUtil> assetUtilProvider,
      Provider<TimeProvider> timeProvider, Provider<RoktSdkConfig> roktSdkConfigProvider,
      Provider<RoktFontRepository> fontRepositoryProvider,
      Provider<FontFamilyStore> fontFamilyStoreProvider,
      Provider<RoktDiagnosticRepository> diagnosticRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.assetUtilProvider = assetUtilProvider;
    this.timeProvider = timeProvider;
    this.roktSdkConfigProvider = roktSdkConfigProvider;
    this.fontRepositoryProvider = fontRepositoryProvider;
    this.fontFamilyStoreProvider = fontFamilyStoreProvider;
    this.diagnosticRepositoryProvider = diagnosticRepositoryProvider;
  }

  @Override
  public FontManager get() {
    // Java evaluates these arguments left to right, so the providers are resolved in constructor
    // order. If one throws, the ones after it are never called and no FontManager is built. Each
    // successful call returns a new FontManager.
    return newInstance(ioDispatcherProvider.get(), preferenceUtilProvider.get(), assetUtilProvider.get(), timeProvider.get(), roktSdkConfigProvider.get(), fontRepositoryProvider.get(), fontFamilyStoreProvider.get(), diagnosticRepositoryProvider.get());
  }

  public static FontManager_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<AssetUtil> assetUtilProvider,
      Provider<TimeProvider> timeProvider, Provider<RoktSdkConfig> roktSdkConfigProvider,
      Provider<RoktFontRepository> fontRepositoryProvider,
      Provider<FontFamilyStore> fontFamilyStoreProvider,
      Provider<RoktDiagnosticRepository> diagnosticRepositoryProvider) {
    return new FontManager_Factory(ioDispatcherProvider, preferenceUtilProvider, assetUtilProvider, timeProvider, roktSdkConfigProvider, fontRepositoryProvider, fontFamilyStoreProvider, diagnosticRepositoryProvider);
  }

  /**
   * Parameter order here must match the FontManager constructor. Callers that already hold the
   * dependencies can use this to build one without any providers.
   */
  public static FontManager newInstance(CoroutineDispatcher ioDispatcher,
      PreferenceUtil preferenceUtil, AssetUtil assetUtil, TimeProvider timeProvider,
      RoktSdkConfig roktSdkConfig, RoktFontRepository fontRepository,
      FontFamilyStore fontFamilyStore, RoktDiagnosticRepository diagnosticRepository) {
    return new FontManager(ioDispatcher, preferenceUtil, assetUtil, timeProvider, roktSdkConfig, fontRepository, fontFamilyStore, diagnosticRepository);
  }
}
