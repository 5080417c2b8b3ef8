/*
 * Builds a new PreferenceUtil on each get from the Context that the provider supplies.
 */
package com.raltetia.core.utilities;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceUtil_Factory implements Factory<PreferenceUtil> {
  /**
   * Read at every get rather than at construction, so the Context is resolved late.
   */
  public final Provider<Context> contextProvider;

  public PreferenceUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceUtil get() {
    return new PreferenceUtil(contextProvider.get());
  }
}
