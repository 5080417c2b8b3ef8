package com.ralrelix.sdk.locationmode;

import android.content.Context;
import android.provider.Settings;

import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.cache.WeakRefList;
import com.ralrelix.sdk.logging.LoggerWrapper;

/**
 * Monitors changes to the system Location setting and notifies the
 * registered observers.
 *
 * Note that the system Location setting can be unavailable on certain platforms.
 * In these cases, observers are passed {@code null}.
 */
public final class LocationModeMonitor extends WeakRefList {
  public static final LoggerWrapper LOG = new LoggerWrapper(LocationModeMonitor.class.getName());

  public final SettingsStore listeners;
  public final Context context;
  public LocationModeReceiver receiver;

  public LocationModeMonitor(Context context, SettingsStore listeners) {
    super(0);
    this.listeners = listeners;
    this.context = context;
  }

  @Override
  public final void start() {
    // The receiver is registered only when the first observer arrives and is dropped again in
    // onEmpty.
    receiver = new LocationModeReceiver(this, listeners, this.context);
    receiver.register();
  }

  @Override
  public final void onEmpty() {
    // The null check covers onEmpty being called before start or twice in a row.
    if (receiver != null) {
      receiver.unregister();
    }

    receiver = null;
  }

  /**
   * Fetches the system Location setting, if available
   * @return Location setting
   */
  public final Integer getLocationMode() {
    Integer locationMode;
    try {
      // A missing setting yields null instead of an exception, and observers receive that null.
      locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
    } catch (Settings.SettingNotFoundException e) {
      locationMode = null;
    }
    return locationMode;
  }
}
