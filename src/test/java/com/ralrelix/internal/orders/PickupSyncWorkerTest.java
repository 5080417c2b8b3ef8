/*
 * Follows one pickup from on the way to arrived to completed, and then to the server. The test
 * stores a pickup place with a 50 m geofence, initializes the SDK and writes an ON_THE_WAY pickup
 * to its store. It feeds a fix 20 m from the centre straight into LocationResultCallback,
 * expecting ARRIVED, then enqueues COMPLETED. PickupSyncWorker is then expected to close the
 * pickup on the mock backend, leave exactly three requests in the server's count and mark the
 * pickup in sync.
 */
package com.ralrelix.internal.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.location.Location;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.android.gms.location.LocationResult;
import com.ralrelix.android.OnTheWayServiceTest;
import com.ralrelix.android.Pickup;
import com.ralrelix.sdk.bootstrap.SdkBootstrap;
import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.pickup.LocationResultCallback;
import com.ralrelix.sdk.pickup.LocationTracker;
import com.ralrelix.sdk.pickup.PickupManager;
import com.ralrelix.sdk.pickup.PickupStore;
import com.ralrelix.sdk.placement.PlaceContainer;
import com.ralrelix.sdk.util2.PickupConfig;
import com.ralrelix.server.LocationSdkServer;

import java.util.Collections;
import java.util.UUID;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// a plain application hosts the SDK alone (MyApplication starts it too, with the app's key and settings)
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PickupSyncWorkerTest {
    @Test
    public void pickupGoesOnTheWayArrivesAndClosesOnTheServer() throws Exception {
        LocationSdkServer backend = new LocationSdkServer();
        // The backend starts with this pickup open; the worker is expected to change it to CLOSED.
        backend.pickupStates.put("P-1", "OPEN");
        MockWebServer server = new MockWebServer();
        server.setDispatcher(backend);
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        String orders = server.url("/").toString();
        // The trailing slash of the mock server's URL is cut off before it is stored.
        app.getSharedPreferences("Gimbal_Storage_File", 0).edit().putString("Orders_Base_Url", orders.substring(0, orders.length() - 1)).commit();
        // the pickup place as the server sends it: a 50 m circle round the store
        app.getSharedPreferences("PICKUP_PLACES", 0).edit().putString("store-7",
                "{\"identifier\":\"store-7\",\"name\":\"Store 7\",\"geoFenceCircle\":{\"location\":{\"latitude\":52.37,\"longitude\":4.89},\"radius\":50}}").commit();
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(new ComponentName(app, OnTheWayServiceTest.AppPickupService.class));
        // Singletons are cleared before SdkBootstrap.initialize, so the config and store read next
        // belong to a container built for this application.
        SdkContainer.appContext = null;
        SdkContainer.instance = null;
        PlaceContainer.instance = null;
        SdkBootstrap.initialize(app);
        PickupConfig config = SdkContainer.getInstance().getPickupConfig();
        PickupStore store = SdkContainer.getInstance().getStores().getPickupStore();
        // the customer set off: on the way, acknowledged to the server
        InternalPickup pickup = new InternalPickup();
        pickup.setPickupUuid("P-1");
        pickup.setPlaceUuid("store-7");
        pickup.setAttributes(Collections.singletonMap("customer", "Ann"));
        pickup.setAndEnqueueState(Pickup.State.ACKNOWLEDGED);
        // The acknowledged state goes through setAndEnqueueState, while ON_THE_WAY is set with
        // setState, so ON_THE_WAY is the current state when the pickup is written.
        pickup.setState(Pickup.State.ON_THE_WAY);
        store.write(pickup);
        // The PickupManager is put into the config after the pickup is stored and before the
        // location fix is fed in.
        config.pickupManager = new PickupManager(app, config);

        // a fix 20 m from the store's centre arrives from fused location
        Location fix = new Location("fused");
        // 0.00018° of latitude is about 20 m (0.00018 × 111 km), which is inside the 50 m radius.
        fix.setLatitude(52.37018);
        fix.setLongitude(4.89);
        // The callback is built on the config's tracker and called synchronously, so the store is
        // expected to show ARRIVED right after.
        new LocationResultCallback((LocationTracker) config.locationTracker).onLocationResult(new LocationResult(Collections.singletonList(fix)));
        InternalPickup arrived = (InternalPickup) store.read("P-1");
        assertEquals(Pickup.State.ARRIVED, arrived.getState());
        // the order is handed over
        arrived.setAndEnqueueState(Pickup.State.COMPLETED);
        store.write(arrived);

        // The worker finds the pickup through the STRING_PICKUP_UUID input key.
        PickupSyncWorker worker = new PickupSyncWorker(app, new WorkerParameters(UUID.randomUUID(), new Data.Builder().putString("STRING_PICKUP_UUID", "P-1").build()));
        ListenableWorker.Result result = worker.doWork();

        assertTrue(result instanceof ListenableWorker.Result.Success);
        assertEquals("CLOSED", backend.pickupStates.get("P-1"));
        // getRequestCount counts every request since the server started, so the 3 includes any
        // made during initialization and the location step.
        assertEquals(3, server.getRequestCount());
        assertTrue(((InternalPickup) store.read("P-1")).isServerInSync());
        server.shutdown();
    }
}
