package com.ralrelix.sdk.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.qsl.faar.protocol.analytics.ClientEvent;
import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.cache2.ClientKey;
import com.ralrelix.sdk.rest.ConfigStore;
import com.ralrelix.sdk.rest.HttpClientConfig;
import com.ralrelix.sdk.rest.RemoteApiClient;
import com.ralrelix.server.LocationSdkServer;

import java.util.concurrent.ExecutionException;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// the SDK is not joined to the app's MyApplication yet: a plain application hosts it
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventLogUploadTest {
    @Test
    public void storedEventsAreUploadedAndClearedButKeptOnAServerError() throws Exception {
        LocationSdkServer backend = new LocationSdkServer();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(backend);
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("com.ralrelix.settings", 0);
        prefs.edit().putString("Api_Url", server.url("/").toString()).commit();
        SettingsStore settings = new SettingsStore(prefs);
        EventLogConfig config = new EventLogConfig();
        config.settings = settings;
        config.transport = new RemoteApiClient(new HttpClientConfig(new OkHttpClient(), settings));
        EventLogStore log = new EventLogStore(context, config);
        for (String type : new String[] {"CONTENT_DELIVERED", "CONTENT_CLICKED"}) {
            ClientEvent event = new ClientEvent();
            event.setType(type);
            event.setUserId("u1");
            log.append(new JsonMapper(true).writeValueAsString(event));
        }
        ConfigStore urls = new ConfigStore();
        urls.settings = settings;
        String url = urls.apiUrl("v10/analytics/");

        backend.available = false;
        assertThrows(ExecutionException.class, () -> EventLogStore.processFiles(new ClientKey(16, log, url, false), log.iterator, "upload"));
        assertTrue(context.getFileStreamPath("eventlog.log-pending").exists());

        backend.available = true;
        assertEquals(1, EventLogStore.processFiles(new ClientKey(16, log, url, false), log.iterator, "upload"));
        assertEquals(2, backend.analyticsEvents.size());
        assertEquals("CONTENT_CLICKED", backend.analyticsEvents.get(1).get("type").getAsString());
        assertFalse(log.iterator.hasNext());
        server.shutdown();
    }
}
