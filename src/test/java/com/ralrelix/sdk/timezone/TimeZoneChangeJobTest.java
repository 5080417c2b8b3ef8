/*
 * Checks that TimeZoneChangeJob reports the device time zone to the backend once per change. The
 * job's TimeZoneChecker sends the zone through HttpClientConfig to the URL built by ConfigStore
 * and writes it to User_Time_Zone in preferences. The test changes the JVM default zone between
 * runs and waits for that preference. It then counts the server's requests to show that a run with
 * an unchanged zone sends nothing.
 */
package com.ralrelix.sdk.timezone;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.rest.ConfigStore;
import com.ralrelix.sdk.rest.HttpClientConfig;
import com.ralrelix.sdk.util.CompatAdapter;
import com.ralrelix.sdk.util.JobContext;
import com.ralrelix.server.LocationSdkServer;

import java.util.TimeZone;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// a plain application hosts the SDK alone (MyApplication starts it too, with the app's key and settings)
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TimeZoneChangeJobTest {
    /**
     * TimeZone.setDefault changes state for the whole JVM, so the zone captured here is put back
     * after each test.
     */
    final TimeZone original = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(original);
    }

    /**
     * Polls every 50 ms for up to 20 s, then asserts, so a timeout fails with the value actually
     * stored.
     */
    static void awaitStoredZone(SharedPreferences prefs, String zone) throws InterruptedException {
        for (int i = 0; i < 400 && !zone.equals(prefs.getString("User_Time_Zone", null)); i++) {
            Thread.sleep(50);
        }
        assertEquals(zone, prefs.getString("User_Time_Zone", null));
    }

    @Test
    public void zoneIsSentOnceForEachChange() throws Exception {
        LocationSdkServer backend = new LocationSdkServer();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(backend);
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("com.ralrelix.settings", 0);
        prefs.edit().putString("Api_Key", "app-key").putString("Server_Base_Url", server.url("/").toString())
                .putString("Registration_Properties", "{\"userId\":\"u1\"}").commit();
        SettingsStore store = new SettingsStore(prefs);
        CompatAdapter clock = new CompatAdapter(0);
        ConfigStore urls = new ConfigStore();
        urls.settings = store;
        TimeZoneChangeJob job = new TimeZoneChangeJob(new JobContext(context.getSharedPreferences("jobs", 0)), clock, "TimeZoneChangeJob");
        // The checker is assigned after construction; the clock is shared with the job and the
        // change history.
        job.checker = new TimeZoneChecker(new HttpClientConfig(new OkHttpClient(), store), urls, store, clock, new TimeZoneChangeHistory(store, clock));

        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        job.run();
        awaitStoredZone(prefs, "Europe/Berlin");
        assertEquals("Europe/Berlin", backend.timeZones.get("u1"));

        // The zone has not changed, so this run must send no request.
        job.run();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        job.run();
        awaitStoredZone(prefs, "America/New_York");
        assertEquals("America/New_York", backend.timeZones.get("u1"));
        // Two requests means one per zone change: the unchanged run added none.
        assertEquals(2, server.getRequestCount());
        server.shutdown();
    }
}
