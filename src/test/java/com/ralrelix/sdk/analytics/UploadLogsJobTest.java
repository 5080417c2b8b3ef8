/*
 * Drives the analytics upload path end to end against a local MockWebServer whose dispatcher is a
 * LocationSdkServer backend. The test writes the API key, the API URL, and the registration and
 * user JSON into the settings preferences. It wires SettingsStore, EventLogConfig, RemoteApiClient
 * and ConfigStore into an AnalyticsEventSender and links that sender to an UploadLogsJob. Events
 * sent while the backend reports itself unavailable must stay in the EventLogStore. A later job
 * run with the backend back must deliver both events and leave the store empty.
 */
package com.ralrelix.sdk.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.qsl.faar.protocol.analytics.ClientEvent;
import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.cache.AppSettings;
import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.device.RuntimeComponentBuilder;
import com.ralrelix.sdk.l.AppContextHolder;
import com.ralrelix.sdk.rest.ConfigStore;
import com.ralrelix.sdk.rest.HttpClientConfig;
import com.ralrelix.sdk.rest.RemoteApiClient;
import com.ralrelix.sdk.util.CompatAdapter;
import com.ralrelix.sdk.util.JobContext;
import com.ralrelix.server.LocationSdkServer;

import java.util.HashMap;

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
public class UploadLogsJobTest {
    @Test
    public void sentEventsAreUploadedAndClearedButKeptOnAServerError() throws Exception {
        LocationSdkServer backend = new LocationSdkServer();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(backend);
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("com.ralrelix.settings", 0);
        // commit() writes synchronously, so the values are on disk before SettingsStore and
        // AppSettings read them; server.url("/") yields the base URL with a trailing slash.
        prefs.edit().putString("Api_Key", "app-key").putString("Api_Url", server.url("/").toString())
                .putString("Registration_Properties", "{\"userId\":\"u1\"}").putString("User", "{\"userName\":\"u1\"}").commit();
        SettingsStore settings = new SettingsStore(prefs);
        // SdkContainer.instance is static and outlives this test, which is why the last lines set
        // it back to null.
        SdkContainer.instance = new SdkContainer(context);
        SdkContainer.instance.appSettings = new AppSettings(prefs);
        EventLogConfig config = new EventLogConfig();
        config.settings = settings;
        config.transport = new RemoteApiClient(new HttpClientConfig(new OkHttpClient(), settings));
        ConfigStore urls = new ConfigStore();
        urls.settings = settings;
        CompatAdapter clock = new CompatAdapter(0);
        AnalyticsEventSender sender = new AnalyticsEventSender(settings, clock, new EventLogStore(context, config), urls, "instance-1",
                new AppContextHolder(context, new RuntimeComponentBuilder(context, 1)));
        UploadLogsJob job = new UploadLogsJob(new JobContext(context.getSharedPreferences("jobs", 0)), clock, sender);
        // The sender and the job refer to each other, so this link can only be made after both are
        // built.
        sender.uploadJob = job;

        // While available is false, the backend records no events, so every delivery attempt
        // fails.
        backend.available = false;
        for (String type : new String[] {"CONTENT_DELIVERED", "CONTENT_CLICKED"}) {
            ClientEvent event = new ClientEvent();
            event.setType(type);
            event.setAttributes(new HashMap<>());
            sender.send(event);
        }
        // Polls every 50 ms until the server has counted two requests, giving up silently after
        // 400 × 50 ms = 20 s; the assertions that follow catch any shortfall.
        for (int i = 0; i < 400 && server.getRequestCount() < 2; i++) {
            Thread.sleep(50);
        }
        // This run happens while the backend is still unavailable: the store must keep its entries
        // and the backend must record nothing.
        job.run();
        assertTrue(sender.eventLogStore.iterator.hasNext());
        assertEquals(0, backend.analyticsEvents.size());

        backend.available = true;
        // With the backend available, one run must post both stored events and then clear the
        // store.
        job.run();
        assertEquals(2, backend.analyticsEvents.size());
        // Index 1 is the second event received; userId comes from Registration_Properties, and
        // IDENTIFIER is the "instance-1" string passed to the sender's constructor.
        assertEquals("u1", backend.analyticsEvents.get(1).get("userId").getAsString());
        assertEquals("instance-1", backend.analyticsEvents.get(1).getAsJsonObject("attributes").get("IDENTIFIER").getAsString());
        assertFalse(sender.eventLogStore.iterator.hasNext());
        SdkContainer.instance = null;
        server.shutdown();
    }
}
