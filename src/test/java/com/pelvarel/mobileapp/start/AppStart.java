package com.pelvarel.mobileapp.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.pelvarel.mobileapp.server.RetailServer;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Shared by the start and the tests: the server stand-in on 127.0.0.1 and starting a screen from an intent. */
public final class AppStart {
    private AppStart() {
    }

    /** Starts the back end's stand-in (once) and points the app's base-URL setting at it. */
    public static void pointAtServer(Context context) {
        // the offers SDK (RoktLegacy) asks the offers stand-in on 127.0.0.1, which answers placements
        com.raltetia.roktsdk.RoktLegacy.INSTANCE.setEnvironment(new com.raltetia.roktsdk.RoktLegacy.Environment.Custom(offers()));
        // the device's key store, which the stored login (silent re-login) is kept in
        devicekeystore.AndroidKeyStoreStandIn.install();
        // The pref WebServiceSharedPrefManager.getBaseUrl reads before the manifest's BaseUrl (WebService.setBaseUrl writes it).
        context.getSharedPreferences("webservice_sp_data", Context.MODE_PRIVATE).edit()
                .putString("BaseURL", RetailServer.start()).commit();
        // core's server-time call reads the Date header of the stand-in's answer, not of the outside host it names
        context.getSharedPreferences("webservice_core_sp_data", Context.MODE_PRIVATE).edit()
                .putString("ServerTimeUrl", RetailServer.start()).commit();
        // the product page's waiting room (QueueITEngine) asks the waiting-room stand-in on 127.0.0.1
        com.wellaren.androidsdk.QueueITEngine.uriOverrider.queue = android.net.Uri.parse(waitingRoom());
        // the reviews SDK reads the product reviews from the reviews stand-in on 127.0.0.1
        com.bazaarvoice.bvandroidsdk.BVConversationsClient.rootUrl = reviews();
    }

    // the waiting-room and reviews stand-ins, started once
    private static String waitingRoom;
    private static String reviews;

    private static synchronized String waitingRoom() {
        try {
            if (waitingRoom == null) waitingRoom = new com.wellaren.server.WaitingRoomServer(2).start();
            return waitingRoom;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized String reviews() {
        try {
            if (reviews == null) reviews = new com.bazaarvoice.server.ReviewsServer().start();
            return reviews;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- location SDK ----
    private static com.ralrelix.server.LocationSdkServer locationSdkServer;
    private static String locationSdkUrl;

    /** The location SDK's server stand-in (started once), which knows the app's API key. */
    public static synchronized com.ralrelix.server.LocationSdkServer locationSdkServer() throws java.io.IOException {
        if (locationSdkServer == null) {
            locationSdkServer = new com.ralrelix.server.LocationSdkServer();
            locationSdkServer.apiKeys.add(com.pelvarel.mobileapp.universalapplication.BuildConfig.GIMBAL);
            okhttp3.mockwebserver.MockWebServer server = new okhttp3.mockwebserver.MockWebServer();
            server.setDispatcher(locationSdkServer);
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            locationSdkUrl = server.url("/").toString();
        }
        return locationSdkServer;
    }

    /**
     * Points the location SDK at its server stand-in before the application exists (MyApplication's
     * onCreate starts the SDK, which registers at once): writes the SDK's URL prefs into the app's data
     * folder. Needs @LazyApplication(LazyLoad.ON), so that the application is made after this.
     */
    public static void pointLocationSdkAtServer() throws java.io.IOException {
        locationSdkServer();
        java.nio.file.Path prefs = org.robolectric.RuntimeEnvironment.getTempDirectory()
                .createIfNotExists(com.pelvarel.mobileapp.universalapplication.BuildConfig.APPLICATION_ID + "-dataDir")
                .resolve("shared_prefs");
        java.nio.file.Files.createDirectories(prefs);
        StringBuilder xml = new StringBuilder("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n");
        for (String key : new String[] {"Api_Url", "Server_Base_Url", "Orders_Base_Url"}) {
            xml.append("    <string name=\"").append(key).append("\">").append(locationSdkUrl).append("</string>\n");
        }
        java.nio.file.Files.write(prefs.resolve("Gimbal_Storage_File.xml"),
                xml.append("</map>\n").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
    // ---- end location SDK ----

    /** Starts the activity the intent names, lets its posted work run, and returns it. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        return activity;
    }

    // the offers stand-in, started once
    private static String offers;

    private static synchronized String offers() {
        if (offers == null) offers = new com.raltetia.server.OffersServer("placements").start().url("/").toString();
        return offers;
    }
}
