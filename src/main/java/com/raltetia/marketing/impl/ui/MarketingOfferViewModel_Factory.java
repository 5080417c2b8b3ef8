/*
 * Holds the five providers that a marketing offer view model is built from: three repositories
 * plus an offer id and a plugin id. The constructor only stores them, and this class itself never
 * calls get on any of them.
 */
package com.raltetia.marketing.impl.ui;

import com.raltetia.data.api.RoktDiagnosticRepository;
import com.raltetia.data.api.RoktLayoutRepository;
import com.raltetia.data.api.RoktSignalViewedRepository;

import javax.inject.Provider;

public final class MarketingOfferViewModel_Factory {
  public final Provider<RoktLayoutRepository> roktLayoutRepositoryProvider;

  public final Provider<RoktDiagnosticRepository> roktDiagnosticRepositoryProvider;

  public final Provider<RoktSignalViewedRepository> roktSignalViewedRepositoryProvider;

  /**
   * The offer id and plugin id come as providers, like the repositories, so each value is read
   * only when some consumer calls get, not when this factory is built.
   */
  public final Provider<Integer> offerIdProvider;

  public final Provider<String> pluginIdProvider;

  public MarketingOfferViewModel_Factory(
      Provider<RoktLayoutRepository> roktLayoutRepositoryProvider,
      Provider<RoktDiagnosticRepository> roktDiagnosticRepositoryProvider,
      Provider<RoktSignalViewedRepository> roktSignalViewedRepositoryProvider,
      Provider<Integer> offerIdProvider,
      Provider<String> pluginIdProvider) {
    this.roktLayoutRepositoryProvider = roktLayoutRepositoryProvider;
    this.roktDiagnosticRepositoryProvider = roktDiagnosticRepositoryProvider;
    this.roktSignalViewedRepositoryProvider = roktSignalViewedRepositoryProvider;
    this.offerIdProvider = offerIdProvider;
    this.pluginIdProvider = pluginIdProvider;
  }

}
