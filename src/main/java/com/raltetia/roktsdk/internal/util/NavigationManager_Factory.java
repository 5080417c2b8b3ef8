/*
 * Supplies NavigationManager instances to Dagger by combining an Activity, a Logger and a String
 * identifier, each pulled from its own provider when get() runs. Because get() resolves the
 * providers afresh and calls the constructor, every call yields a separate NavigationManager tied
 * to whatever Activity the provider returns at that moment.
 */
package com.raltetia.roktsdk.internal.util;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationManager_Factory implements Factory<NavigationManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<Logger> loggerProvider;

  // Only its parameter position marks this String as the executeId; newInstance passes it to the
  // constructor as the third argument.
  private final Provider<String> executeIdProvider;

  public NavigationManager_Factory(Provider<Activity> activityProvider,
      Provider<Logger> loggerProvider, Provider<String> executeIdProvider) {
    this.activityProvider = activityProvider;
    this.loggerProvider = loggerProvider;
    this.executeIdProvider = executeIdProvider;
  }

  @Override
  public NavigationManager get() {
    return newInstance(activityProvider.get(), loggerProvider.get(), executeIdProvider.get());
  }

  public static NavigationManager_Factory create(Provider<Activity> activityProvider,
      Provider<Logger> loggerProvider, Provider<String> executeIdProvider) {
    return new NavigationManager_Factory(activityProvider, loggerProvider, executeIdProvider);
  }

  public static NavigationManager newInstance(Activity activity, Logger logger, String executeId) {
    return new NavigationManager(activity, logger, executeId);
  }
}
