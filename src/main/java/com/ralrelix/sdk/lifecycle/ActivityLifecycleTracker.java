/*
 * Counts the resumed activities of the application it is built with. The constructor registers the
 * instance for lifecycle callbacks, so the count starts changing as soon as the object exists.
 * Only resume and pause change any state; the other callbacks do nothing.
 */
package com.ralrelix.sdk.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the app's activities for its listeners; it registers itself with the application.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static ActivityLifecycleTracker current;

    public final Handler handler;
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
    /**
     * Goes up on each resume and down on each pause, so a value above zero means some activity is
     * in the foreground. For example, moving from activity A to B gives A resumed (1), A paused
     * (0), then B resumed (1).
     */
    public int resumed;

    public ActivityLifecycleTracker(Application application, Handler handler) {
        this.handler = handler;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
