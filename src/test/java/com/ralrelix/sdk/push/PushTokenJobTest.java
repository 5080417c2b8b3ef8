/*
 * Checks that PushTokenJob registers the device's push token with the backend and stores it, and
 * that turning push off removes the token from the backend. Settings name a MockWebServer backend,
 * a registered userId and enabled push. The shadow package manager declares the SDK's listener
 * service so ListenerTypeResolver can find it. PushTokenManager, RemoteApiClient and RequestQueue
 * share one HttpClientConfig, so every request is sent to the URLs held in the same SettingsStore.
 */
package com.ralrelix.sdk.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ralrelix.internal.protocol.PushProperties;
import com.ralrelix.internal.push.FcmListenerService;
import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.rest.ConfigStore;
import com.ralrelix.sdk.rest.HttpClientConfig;
import com.ralrelix.sdk.rest.RemoteApiClient;
import com.ralrelix.sdk.rest.RequestQueue;
import com.ralrelix.sdk.util.CompatAdapter;
import com.ralrelix.sdk.util.JobContext;
import com.ralrelix.server.LocationSdkServer;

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
public class PushTokenJobTest {
    @Test
    public void tokenIsRegisteredAndDeletedWhenPushIsTurnedOff() throws Exception {
        LocationSdkServer backend = new LocationSdkServer();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(backend);
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("com.ralrelix.settings", 0);
        // Push starts enabled, and the backend keys stored tokens by the userId from
        // Registration_Properties ("u1").
        prefs.edit().putString("Api_Key", "app-key").putString("Server_Base_Url", server.url("/").toString())
                .putString("Registration_Properties", "{\"userId\":\"u1\"}")
                .putString("Push_Properties", "{\"enabled\":true}").commit();
        // the SDK's listener service, declared as an app's manifest declares it
        ComponentName fcm = new ComponentName(context, FcmListenerService.class);
        // Registers the service and its messaging intent filter in Robolectric's package manager,
        // which the resolver is given below.
        shadowOf(context.getPackageManager()).addServiceIfNotPresent(fcm);
        shadowOf(context.getPackageManager()).addIntentFilterForService(fcm, new IntentFilter("com.google.firebase.MESSAGING_EVENT"));

        SettingsStore store = new SettingsStore(prefs);
        HttpClientConfig http = new HttpClientConfig(new OkHttpClient(), store);
        ConfigStore urls = new ConfigStore();
        urls.settings = store;
        PushTokenManager manager = new PushTokenManager(store, new RemoteApiClient(http), new RequestQueue(http), urls, new FirebaseDependencies());
        ListenerTypeResolver resolver = new ListenerTypeResolver();
        resolver.packageName = context.getPackageName();
        resolver.packageManager = context.getPackageManager();
        PushTokenJob job = new PushTokenJob(new JobContext(context.getSharedPreferences("jobs", 0)), new CompatAdapter(0), manager, store, resolver);

        job.runIfEligible();
        // This reads the same instance-ID token the job should have obtained, so the two
        // assertions compare against it.
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        assertEquals(token, backend.pushTokens.get("u1"));
        // A new SettingsStore over the same preferences proves the registration ID was written to
        // preferences, not only held in memory.
        assertEquals(token, new SettingsStore(prefs).getPushProperties().getPushRegistrationId());

        PushProperties off = store.getPushProperties();
        off.setEnabled(false);
        // No job runs after this save and no wait follows, so the backend must have dropped the
        // token by the time savePushProperties returns.
        store.savePushProperties(off);
        assertFalse(backend.pushTokens.containsKey("u1"));
        server.shutdown();
    }
}
