/*
 * Supplies SessionHandler instances to Dagger from a preference storage provider and a time
 * provider. Both providers are stored at construction and resolved only in get(), once each per
 * call. newInstance then passes the two values to the SessionHandler constructor.
 */
package com.raltetia.roktsdk.internal.requestutils;

import com.raltetia.core.utilities.PreferenceUtil;
import com.raltetia.core.utilities.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionHandler_Factory implements Factory<SessionHandler> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  // Holds a Dagger Provider of TimeProvider, not a TimeProvider; get() is called on it to obtain
  // one.
  private final Provider<TimeProvider> timeProvider;

  public SessionHandler_Factory(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<TimeProvider> timeProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public SessionHandler get() {
    return newInstance(preferenceUtilProvider.get(), timeProvider.get());
  }

  public static SessionHandler_Factory create(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<TimeProvider> timeProvider) {
    return new SessionHandler_Factory(preferenceUtilProvider, timeProvider);
  }

  public static SessionHandler newInstance(PreferenceUtil preferenceUtil, TimeProvider timeProvider) {
    return new SessionHandler(preferenceUtil, timeProvider);
  }
}
