/*
 * Applies arrival updates to stored pickups and keeps location tracking in step with them. The
 * constructor fills in missing collaborators on the shared PickupConfig, so every object built
 * from that config shares them. It then registers its handle with the monitor and makes a first
 * location-service update. setPickupArrived runs each change through a storage transaction and
 * re-evaluates the location service only after a commit.
 */
package com.ralrelix.sdk.pickup;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrelix.internal.orders.PickupPlace;
import com.ralrelix.sdk.util2.PickupConfig;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.storage.Transaction;

import java.io.IOException;

/**
 * This class is responsible for managing Pickups.
 */
public final class PickupManager {

    public static final LoggerWrapper LOG = new LoggerWrapper(PickupManager.class.getName());
    public static final LoggerWrapper stateLogger = new LoggerWrapper(PickupManager.class.getName());

    public final PickupStateResolver stateMachine;
    public final PickupStore pickupStore;
    public final Context context;
    public final LocationTracker locationTracker;
    /** The monitor keeps its listeners weakly: this reference keeps the handle alive with the manager. */
    public final PickupManagerHandle handle;

    public PickupManager(Context context, PickupConfig config) {
        final PickupManagerHandle selfRef = new PickupManagerHandle(this);
        this.handle = selfRef;
        this.context = context;
        this.pickupStore = config.createPickupStore();

        if (config.stateResolver == null) {
            config.stateResolver = new PickupStateResolver();
        }
        this.stateMachine = (PickupStateResolver) config.stateResolver;

        // Collaborators are built from the config's context; the constructor's context argument
        // only goes into the context field.
        Context configContext = (Context) config.context;
        // Creating the tracker here also fills config.arrivalMonitor. The block below therefore
        // builds a monitor only when a tracker was supplied without one.
        if (config.locationTracker == null) {
            config.locationTracker = new LocationTracker(
                    configContext,
                    config
            );
        }
        this.locationTracker = (LocationTracker) config.locationTracker;

        if (config.arrivalMonitor == null) {
            PickupStore monitoredStore = config.createPickupStore();
            if (config.pickupPlaceStore == null) {
                SharedPreferences sharedPreferences = configContext.getSharedPreferences("PICKUP_PLACES", Context.MODE_PRIVATE);
                config.pickupPlaceStore = new PickupPlaceStore(sharedPreferences, PickupPlace.class);
            }
            PickupArrivalMonitor monitor = new PickupArrivalMonitor(
                    monitoredStore,
                    (PickupPlaceStore) config.pickupPlaceStore
            );
            config.arrivalMonitor = monitor;
        }
        ((PickupArrivalMonitor) config.arrivalMonitor).listeners.add(selfRef);

        this.locationTracker.updateLocationService();
    }

    /**
     * Synchronized, so arrival updates run one transaction at a time.
     */
    public synchronized void setPickupArrived(String pickupUuid, boolean arrived) {

        PickupManager$$ExternalSyntheticLambda0 update =
                new PickupManager$$ExternalSyntheticLambda0(this, pickupUuid, arrived);

        Transaction transaction = null;
        try {
            transaction = Transaction.begin();
            // False means the state did not change, so the transaction is rolled back and the
            // location service is left alone.
            if (update.runInTransaction(transaction)) {
                transaction.commit();
                this.locationTracker.updateLocationService();
            } else {
                transaction.rollback();
            }
        } catch (IOException storageFailure) {
            // storage failures are swallowed after rolling back
            if (transaction != null) {
                // An IOException from the transaction calls is swallowed after a rollback attempt.
                // If begin() itself fails, the transaction is still null and nothing is rolled
                // back.
                try {
                    transaction.rollback();
                } catch (RuntimeException ignored) {
                }
            }
        } catch (RuntimeException unCaught) {
            if (transaction != null) {
                try {
                    transaction.rollback();
                } catch (RuntimeException ignored) {
                }
            }
            // Runtime failures, such as an empty or unknown UUID, are rethrown after the rollback.
            throw unCaught;
        }
    }
}
