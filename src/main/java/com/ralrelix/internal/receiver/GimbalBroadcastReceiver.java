/*
 * Lets a broadcast receiver register and unregister itself for its filter any number of times. The
 * registered flag, guarded by the object's monitor, makes each call act only when the state
 * actually changes.
 */
package com.ralrelix.internal.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.ralrelix.sdk.cache.SettingsStore;

/**
 * A receiver that registers itself with the application context for its own filter.
 */
public abstract class GimbalBroadcastReceiver extends BroadcastReceiver {
    public final SettingsStore settingsStore;
    public final Context context;
    public final IntentFilter filter;
    /**
     * Without this flag a second unregister would reach Context.unregisterReceiver for a receiver
     * that is not registered, which Android rejects with IllegalArgumentException.
     */
    public boolean registered;

    public GimbalBroadcastReceiver(SettingsStore settingsStore, Context context, IntentFilter filter) {
        this.settingsStore = settingsStore;
        this.context = context;
        this.filter = filter;
    }

    public synchronized void register() {
        if (!registered) {
            context.registerReceiver(this, filter);
            registered = true;
        }
    }

    public synchronized void unregister() {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }
}
