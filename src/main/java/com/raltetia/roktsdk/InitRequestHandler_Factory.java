/*
 * Dagger factory that builds an InitRequestHandler from the init repository, the diagnostic
 * repository, a FontManager and the SDK config. get() resolves each stored provider and forwards
 * the values to newInstance, which invokes the constructor, while create() just stores the
 * providers in a new factory.
 */
package com.raltetia.roktsdk;

import com.raltetia.core.models.RoktSdkConfig;
import com.raltetia.data.api.RoktDiagnosticRepository;
import com.raltetia.data.api.RoktInitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitRequestHandler_Factory implements Factory<InitRequestHandler> {
  private final Provider<RoktInitRepository> roktInitRepositoryProvider;

  private final Provider<RoktDiagnosticRepository> diagnosticRepositoryProvider;

  /**
   * The FontManager is itself a built object, so when this provider is backed by
   * FontManager_Factory, each get() here also resolves that factory's eight dependencies.
   */
  private final Provider<FontManager> fontManagerProvider;

  private final Provider<RoktSdkConfig> roktSdkConfigProvider;

  public InitRequestHandler_Factory(Provider<RoktInitRepository> roktInitRepositoryProvider,
      Provider<RoktDiagnosticRepository> diagnosticRepositoryProvider,
      Provider<FontManager> fontManagerProvider, Provider<RoktSdkConfig> roktSdkConfigProvider) {
    this.roktInitRepositoryProvider = roktInitRepositoryProvider;
    this.diagnosticRepositoryProvider = diagnosticRepositoryProvider;
    this.fontManagerProvider = fontManagerProvider;
    this.roktSdkConfigProvider = roktSdkConfigProvider;
  }

  @Override
  public InitRequestHandler get() {
    // Arguments are resolved left to right in constructor order, and a new handler is constructed
    // on every call.
    return newInstance(roktInitRepositoryProvider.get(), diagnosticRepositoryProvider.get(), fontManagerProvider.get(), roktSdkConfigProvider.get());
  }

  public static InitRequestHandler_Factory create(
      Provider<RoktInitRepository> roktInitRepositoryProvider,
      Provider<RoktDiagnosticRepository> diagnosticRepositoryProvider,
      Provider<FontManager> fontManagerProvider, Provider<RoktSdkConfig> roktSdkConfigProvider) {
    return new InitRequestHandler_Factory(roktInitRepositoryProvider, diagnosticRepositoryProvider, fontManagerProvider, roktSdkConfigProvider);
  }

  public static InitRequestHandler newInstance(RoktInitRepository roktInitRepository,
      RoktDiagnosticRepository diagnosticRepository, FontManager fontManager,
      RoktSdkConfig roktSdkConfig) {
    return new InitRequestHandler(roktInitRepository, diagnosticRepository, fontManager, roktSdkConfig);
  }
}
