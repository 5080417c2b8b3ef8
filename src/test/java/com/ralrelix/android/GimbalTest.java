/*
 * Starts the SDK with Gimbal.setApiKey against a MockWebServer whose dispatcher,
 * LocationSdkServer, accepts the key. The SDK's stored URLs are pointed at the mock server first
 * and its static singletons are cleared. The test then polls LocalStorage until registration
 * completes and checks that the server recorded the package name under the new user id, which the
 * SDK also stores as its user name.
 */
package com.ralrelix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.cache.LocalStorage;
import com.ralrelix.sdk.placement.PlaceContainer;
import com.ralrelix.server.LocationSdkServer;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// a plain application hosts the SDK alone (MyApplication starts it too, with the app's key and settings)
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GimbalTest {
    @Test
    public void startsWithTheApiKeyAndRegistersWithTheServer() throws Exception {
        LocationSdkServer backend = new LocationSdkServer();
        backend.apiKeys.add("app-key");
        MockWebServer server = new MockWebServer();
        server.setDispatcher(backend);
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE; commit writes synchronously, so both URLs are stored before
        // setApiKey reads them.
        SharedPreferences prefs = app.getSharedPreferences("Gimbal_Storage_File", 0);
        prefs.edit().putString("Api_Url", server.url("/").toString()).putString("Server_Base_Url", server.url("/").toString()).commit();
        // Clearing the static singletons makes the SDK build itself fresh for this application
        // instead of reusing one from an earlier test in the same JVM.
        SdkContainer.appContext = null;
        SdkContainer.instance = null;
        PlaceContainer.instance = null;

        Gimbal.setApiKey(app, "app-key");

        LocalStorage storage = SdkContainer.getInstance().localStorage;
        // Registration finishes off the test thread, so the test polls up to 400 times at 50 ms
        // each, about 20 s at most.
        for (int i = 0; i < 400 && !storage.isRegistered(); i++) {
            Thread.sleep(50);
        }
        assertTrue(storage.isRegistered());
        String user = storage.getRegistrationProperties().getUserId();
        // The backend maps each registered user id to the package name it was sent.
        assertEquals(app.getPackageName(), backend.registrations.get(user));
        assertEquals(user, storage.getAuthenticationProperties().getUserName());
        server.shutdown();
    }
}
