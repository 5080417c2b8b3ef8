/*
 * Builds AssetUtil objects for Dagger: get() pulls a Context from the stored provider and passes
 * it to newInstance, which calls the AssetUtil constructor, so each get() call yields a new
 * AssetUtil.
 */
package com.raltetia.roktsdk.internal.util;

import android.content.Context;

import com.raltetia.core.utilities.AssetUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetUtil_Factory implements Factory<AssetUtil> {
  private final Provider<Context> contextProvider;

  public AssetUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetUtil get() {
    // The Context is fetched when get() runs, not when the factory is built, so the provider is
    // consulted once per call.
    return newInstance(contextProvider.get());
  }

  public static AssetUtil_Factory create(Provider<Context> contextProvider) {
    return new AssetUtil_Factory(contextProvider);
  }

  public static AssetUtil newInstance(Context context) {
    return new AssetUtil(context);
  }
}
