/*
 * Calls FetchPickupPlaceWorker.doWork directly, twice, with the pickup's asData as input. The
 * first call is for a place the mock backend knows and is expected to succeed, storing the place
 * and the pickup in their own preferences files. The second call is for an unknown place and is
 * expected to fail, starting the app's service with an error extra. Stored credentials and the
 * orders URL point the worker at the mock backend, and static singletons are cleared first.
 */
package com.ralrelix.internal.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.gson.JsonParser;
import com.ralrelix.android.OnTheWayServiceTest;
import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.placement.PlaceContainer;
import com.ralrelix.server.LocationSdkServer;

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
public class FetchPickupPlaceWorkerTest {
    @Test
    public void placeIsFetchedAndStoredWithThePickupAndAnUnknownPlaceFails() throws Exception {
        LocationSdkServer backend = new LocationSdkServer();
        // These credentials match the Authentication_Properties stored below, so requests built
        // from storage are accepted by the backend.
        backend.credentials.put("user-1", "pw");
        backend.pickupPlaces.put("store-7", JsonParser.parseString("{\"identifier\":\"store-7\",\"name\":\"Store 7\"}").getAsJsonObject());
        MockWebServer server = new MockWebServer();
        server.setDispatcher(backend);
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        String orders = server.url("/").toString();
        app.getSharedPreferences("Gimbal_Storage_File", 0).edit().putString("Orders_Base_Url", orders.substring(0, orders.length() - 1))
                .putString("Authentication_Properties", "{\"userName\":\"user-1\",\"userPassword\":\"pw\"}").commit();
        // The app's service must be resolvable for the failure to be delivered through it.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(new ComponentName(app, OnTheWayServiceTest.AppPickupService.class));
        SdkContainer.appContext = null;
        SdkContainer.instance = null;
        PlaceContainer.instance = null;
        InternalPickup pickup = new InternalPickup();
        pickup.setPickupUuid("P-2");
        pickup.setPlaceUuid("store-7");

        // WorkerParameters is built directly from a fresh id and the pickup's data, and doWork
        // runs on the test thread.
        ListenableWorker.Result result = new FetchPickupPlaceWorker(app, new WorkerParameters(UUID.randomUUID(), pickup.asData())).doWork();

        assertTrue(result instanceof ListenableWorker.Result.Success);
        // Each preferences file keys its entry by id: the place id in PICKUP_PLACES and the pickup
        // id in PICKUPS.
        assertTrue(app.getSharedPreferences("PICKUP_PLACES", 0).contains("store-7"));
        assertTrue(app.getSharedPreferences("PICKUPS", 0).contains("P-2"));

        pickup.setPlaceUuid("store-404");
        result = new FetchPickupPlaceWorker(app, new WorkerParameters(UUID.randomUUID(), pickup.asData())).doWork();

        assertTrue(result instanceof ListenableWorker.Result.Failure);
        // The queue may hold earlier intents, so the loop drains it and keeps only the last one,
        // which is expected to carry the error.
        Intent error = shadowOf(app).getNextStartedService();
        while (shadowOf(app).peekNextStartedService() != null) {
            error = shadowOf(app).getNextStartedService();
        }
        // The message quotes the unknown place id.
        assertEquals("Pickup requested with invalid UUID: 'store-404'", error.getStringExtra("extraPickupError"));
        server.shutdown();
    }
}
