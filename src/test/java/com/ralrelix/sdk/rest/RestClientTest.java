/*
 * Tests how the REST layer builds URLs and signs requests. The first test serves a pickup place
 * from a LocationSdkServer that knows one device credential. It checks that a GET through
 * RestClient succeeds with the stored credentials and fails with status 401 once the stored
 * password is changed. The second test checks which ConfigStore URL builders need a registered
 * userId.
 */
package com.ralrelix.sdk.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;

import android.content.SharedPreferences;

import com.google.gson.JsonParser;
import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.server.LocationSdkServer;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// a plain application hosts the SDK alone (MyApplication starts it too, with the app's key and settings)
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RestClientTest {
    @Test
    public void signedGetCarriesTheDeviceCredentials() throws Exception {
        LocationSdkServer backend = new LocationSdkServer();
        // The backend accepts only this username and password pair; the request must carry exactly
        // these values.
        backend.credentials.put("device-1", "secret");
        backend.pickupPlaces.put("p1", JsonParser.parseString("{\"identifier\":\"p1\",\"name\":\"Store 1\"}").getAsJsonObject());
        MockWebServer server = new MockWebServer();
        server.setDispatcher(backend);
        server.start();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.ralrelix.settings", 0);
        String base = server.url("/").toString();
        // The trailing slash of server.url("/") is cut off, so Orders_Base_Url is stored without
        // one.
        prefs.edit().putString("Orders_Base_Url", base.substring(0, base.length() - 1))
                .putString("Authentication_Properties", "{\"userName\":\"device-1\",\"userPassword\":\"secret\"}").commit();
        SettingsStore store = new SettingsStore(prefs);
        HttpClientConfig http = new HttpClientConfig(new OkHttpClient(), store);
        ConfigStore urls = new ConfigStore();
        urls.settings = store;
        // ordersUrl joins the base URL with the given path parts.
        String url = urls.ordersUrl("v1/pickups/places", "p1");

        // The null first argument and Map.class make invoke return the JSON body parsed into a
        // Map.
        Map place = (Map) new RestClient(http).invoke(null, Map.class, url);
        assertEquals("Store 1", place.get("name"));

        // The same HttpClientConfig is reused and only the preferences change, so credentials are
        // read from settings for each request; the wrong password must now be rejected.
        prefs.edit().putString("Authentication_Properties", "{\"userName\":\"device-1\",\"userPassword\":\"stale\"}").commit();
        try {
            new RestClient(http).invoke(null, Map.class, url);
            fail();
        } catch (Exception e) {
            // The cast also checks that the failure surfaces as HttpResponseException carrying the
            // server's status.
            assertEquals(401, ((HttpResponseException) e).statusCode);
        }
        server.shutdown();
    }

    @Test
    public void userUrlsNeedRegistrationButOrderUrlsDoNot() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.ralrelix.settings", 0);
        // Port 1 is never contacted; this test only builds URLs.
        prefs.edit().putString("Api_Key", "app-key").putString("Server_Base_Url", "http://127.0.0.1:1/").commit();
        ConfigStore urls = new ConfigStore();
        urls.settings = new SettingsStore(prefs);

        // There are no Registration_Properties yet, so a user URL has no userId to insert.
        assertThrows(NotRegisteredException.class, () -> urls.userUrl("pushdetail"));
        assertEquals("https://order-api.example/v1/pickups/x/arrived", urls.ordersUrl("v1/pickups", "x", "arrived"));
        prefs.edit().putString("Registration_Properties", "{\"userId\":\"u1\"}").commit();
        // Once a userId exists, user URLs take the form base + rest/v4/user/{userId}/ + path.
        assertEquals("http://127.0.0.1:1/rest/v4/user/u1/pushdetail", urls.userUrl("pushdetail"));
    }
}
