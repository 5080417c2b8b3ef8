/*
 * Listens for the platform's location mode change broadcast and tells each observer of its
 * LocationModeMonitor whether location is allowed. The monitor supplies both the current mode and
 * the weak observer list, and it registers this receiver with the filter passed to the base class.
 */
package com.ralrelix.sdk.locationmode;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import com.ralrelix.internal.receiver.GimbalBroadcastReceiver;
import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.util.WeakIterator;

import java.util.Iterator;

/**
 * An internal event receiver intended for use as a component of LocationModeMonitor.
 * The primary responsibility of this class is to receive broadcast Intents of changes to
 * the system Location setting.
 */
public final class LocationModeReceiver extends GimbalBroadcastReceiver {

    public final LocationModeMonitor monitor;

    public LocationModeReceiver(
            LocationModeMonitor monitor,
            SettingsStore listeners,
            Context context) {
        super(listeners, context, new IntentFilter("android.location.MODE_CHANGED"));
        this.monitor = monitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The action is checked again even though the filter names only this action, so any other
        // intent that reaches onReceive is ignored.
        if ("android.location.MODE_CHANGED".equals(intent.getAction())) {
            Integer locationMode = monitor.getLocationMode();
            // This stays null when the mode setting cannot be read; otherwise it is true for any
            // mode other than LOCATION_MODE_OFF and false for off.
            Boolean allowed = null;
            if (locationMode != null) {
                allowed = Settings.Secure.LOCATION_MODE_OFF != locationMode.intValue();
            }
            Iterator iterator = monitor.iterator();
            WeakIterator observers = (WeakIterator) iterator;
            while (observers.hasNext()) {
                // The current observer is captured and the iterator advanced before that
                // observer's callback runs.
                Object observer = observers.current;
                observers.advance();
                ((SettingsObserver) observer).onLocationModeChanged(allowed);
            }
        }
    }
}
