// Stand-in for the Airship push SDK (an AAR that needs Google/Firebase messaging and the push servers, not usable here): the SDK object the app takes off with its autopilot; push, analytics and the contact stay on the device.
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.analytics.Analytics;
import com.urbanairship.push.PushManager;

public class UAirship {
    public static volatile boolean isFlying;
    public static volatile boolean isTakingOff;
    private static Application application;
    private static UAirship sharedAirship;

    private final AirshipConfigOptions airshipConfigOptions;
    private final PushManager pushManager = new PushManager();
    private final Analytics analytics = new Analytics();
    private final ActionRegistry actionRegistry = new ActionRegistry();
    private final NamedUser namedUser = new NamedUser();

    private UAirship(AirshipConfigOptions options) {
        this.airshipConfigOptions = options;
    }

    /** Sets the SDK up with the options; the callback gets it once it is ready. */
    public static synchronized void takeOff(Application app, AirshipConfigOptions options, OnReadyCallback readyCallback) {
        isTakingOff = true;
        application = app;
        sharedAirship = new UAirship(options);
        isFlying = true;
        isTakingOff = false;
        if (readyCallback != null) readyCallback.onAirshipReady(sharedAirship);
    }

    public static synchronized UAirship shared() {
        if (sharedAirship == null) throw new IllegalStateException("Take off must be called before shared()");
        return sharedAirship;
    }

    public static Context getApplicationContext() {
        if (application == null) throw new IllegalStateException("TakeOff must be called first.");
        return application.getApplicationContext();
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return airshipConfigOptions;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public ActionRegistry getActionRegistry() {
        return actionRegistry;
    }

    public NamedUser getNamedUser() {
        return namedUser;
    }

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }
}
