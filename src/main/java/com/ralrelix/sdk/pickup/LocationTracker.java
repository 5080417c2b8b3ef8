/*
 * Binds the foreground location service while some stored pickup requires location, and unbinds it
 * otherwise. The constructor takes the arrival monitor from the shared config, creating it and
 * storing it there if it is absent, and uses it as the consumer for location results. Each call to
 * updateLocationService scans the pickup store. A pickup that requires location leads to a bind
 * when none is held, and an empty or location-free store leads to an unbind. The bound flag and
 * serviceConnection together record the current binding, which is also listed in the shared
 * ForegroundServiceChecker.
 */
package com.ralrelix.sdk.pickup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ralrelix.android.ForegroundLocationService;
import com.ralrelix.internal.orders.InternalPickup;
import com.ralrelix.internal.orders.PickupPlace;
import com.ralrelix.sdk.util2.PickupConfig;
import com.ralrelix.sdk.device.ServiceFinder;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.places.ForegroundServiceChecker;
import com.ralrelix.sdk.places.ForegroundServiceConnection;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Starts and stops the foreground location service as pickups require location.
 */
public final class LocationTracker {

    public static final LoggerWrapper LOG = new LoggerWrapper(LocationTracker.class.getName());
    public final Context context;
    public final PickupStore pickupStore;
    /**
     * Receives every non-null location that LocationResultCallback forwards.
     */
    public final PickupArrivalMonitor locationConsumer;
    /**
     * Set by each bind attempt and read back when unbinding; it is null after a failed attempt.
     */
    public ForegroundServiceConnection serviceConnection;
    public final AtomicBoolean bound;

    public LocationTracker(Context context, PickupConfig config) {
        // the callback instance is not retained
        new LocationResultCallback(this);
        this.context = context;

        // Writing the new monitor back into config lets later users of the same config, such as
        // PickupManager, reuse this one instance.
        if (config.arrivalMonitor == null) {
            PickupStore monitoredStore = config.createPickupStore();
            if (config.pickupPlaceStore == null) {
                SharedPreferences sharedPreferences = ((Context) config.context).getSharedPreferences("PICKUP_PLACES", Context.MODE_PRIVATE);
                config.pickupPlaceStore = new PickupPlaceStore(sharedPreferences, PickupPlace.class);
            }
            PickupArrivalMonitor monitor = new PickupArrivalMonitor(
                    monitoredStore,
                    (PickupPlaceStore) config.pickupPlaceStore
            );
            config.arrivalMonitor = monitor;
        }

        this.locationConsumer = (PickupArrivalMonitor) config.arrivalMonitor;

        // A fresh PickupStore, separate from the one handed to the monitor.
        this.pickupStore = config.createPickupStore();
        this.bound = new AtomicBoolean();
    }

    public synchronized void updateLocationService() {
        // Returns at the first pickup that requires location, so one such pickup is enough. For
        // example, with three pickups where the second requires it, the third is never checked.
        for (InternalPickup pickup : (ArrayList<InternalPickup>) pickupStore.getAll()) {
            if (pickup.requiresLocation()) {
                if (!this.bound.get()) {
                    ForegroundServiceChecker checker;
                    // Creates the shared checker at most once under the class lock, so concurrent
                    // callers see a single instance.
                    synchronized (ForegroundServiceChecker.class) {
                        if (ForegroundServiceChecker.instance == null) {
                            ForegroundServiceChecker.instance = new ForegroundServiceChecker();
                        }
                        checker = ForegroundServiceChecker.instance;
                    }
                    ForegroundServiceConnection connection = null;
                    try {
                        Class serviceClass = ServiceFinder.findServiceClass(this.context, ForegroundLocationService.class);
                        if (ForegroundServiceChecker.canStartForegroundService(this.context, serviceClass)) {
                            Intent intent = new Intent(this.context, serviceClass);
                            ForegroundServiceConnection newConnection = new ForegroundServiceConnection();
                            // Flag 1 is Context.BIND_AUTO_CREATE.
                            this.context.getApplicationContext().bindService(intent, newConnection, 1);
                            checker.services.add(newConnection);
                            connection = newConnection;
                        }
                    } catch (Exception e) {
                        // binding failed; the service stays unbound
                    }
                    this.serviceConnection = connection;
                    if (this.serviceConnection == null) {
                        // retried on the next update
                        this.bound.set(false);
                    } else {
                        this.bound.set(true);
                    }
                }
                return;
            }
        }
        // getAndSet clears the flag atomically, so repeated calls with no location pickups unbind
        // only once.
        if (this.bound.getAndSet(false)) {
            ForegroundServiceChecker checker;
            synchronized (ForegroundServiceChecker.class) {
                if (ForegroundServiceChecker.instance == null) {
                    ForegroundServiceChecker.instance = new ForegroundServiceChecker();
                }
                checker = ForegroundServiceChecker.instance;
            }
            ForegroundServiceConnection connection = this.serviceConnection;
            try {
                checker.services.remove(connection);
                this.context.getApplicationContext().unbindService(connection);
            } catch (Exception e) {
                // failures to unbind are ignored
            }
        }
    }
}
