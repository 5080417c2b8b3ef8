/*
 * Keeps a set of registered location sinks beside a map and an emit timestamp. Registering a sink
 * is the only operation here, and the settings passed to the constructor are not stored.
 */
package com.ralrelix.sdk.fix;

import com.ralrelix.sdk.cache.AppSettings;
import com.ralrelix.sdk.location.LocationSink;
import com.ralrelix.sdk.logging.LoggerWrapper;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HotspotRegistry {
    public static final LoggerWrapper LOG = new LoggerWrapper(HotspotRegistry.class.getName());
    public static final LoggerWrapper log = new LoggerWrapper(HotspotRegistry.class.getName());
    public long lastEmitMillis = 0;
    public final HashMap cache = new HashMap();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public HotspotRegistry(AppSettings appSettings) {
    }

    public final void addListener(LocationSink locationListener) {
        synchronized (this) {
            // The copy-on-write list lets other code iterate the listeners without this lock and
            // see a stable snapshot while additions happen; adding the same sink twice stores it
            // twice.
            this.listeners.add(locationListener);
        }
    }
}
