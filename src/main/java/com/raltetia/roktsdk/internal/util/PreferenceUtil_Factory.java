/*
 * Builds PreferenceUtil for Dagger the same way the asset factory builds AssetUtil: get() obtains
 * a Context from contextProvider, and newInstance passes it to the PreferenceUtil constructor,
 * creating a new object on each call.
 */
package com.raltetia.roktsdk.internal.util;

import android.content.Context;

import com.raltetia.core.utilities.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferenceUtil_Factory implements Factory<PreferenceUtil> {
  private final Provider<Context> contextProvider;

  public PreferenceUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceUtil get() {
    return newInstance(contextProvider.get());
  }

  public static PreferenceUtil_Factory create(Provider<Context> contextProvider) {
    return new PreferenceUtil_Factory(contextProvider);
  }

  // Callable without a factory instance whenever a Context is already at hand.
  public static PreferenceUtil newInstance(Context context) {
    return new PreferenceUtil(context);
  }
}
