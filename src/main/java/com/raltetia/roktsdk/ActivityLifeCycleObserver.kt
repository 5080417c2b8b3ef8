package com.raltetia.roktsdk

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.lang.ref.WeakReference

internal class ActivityLifeCycleObserver(
    private val applicationStateRepository: ApplicationStateRepository,
) {
    private val lifecycleCallback: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // No actions needed for activity Lifecycle in Rokt SDK
            }

            override fun onActivityStarted(activity: Activity) {
                // No actions needed for activity Lifecycle in Rokt SDK
            }

            // Only the resumed activity is recorded, so currentActivity follows whichever screen
            // came to the front last; the weak reference lets a finished activity be collected.
            override fun onActivityResumed(activity: Activity) {
                applicationStateRepository.currentActivity = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                // No actions needed for activity Lifecycle in Rokt SDK
            }

            override fun onActivityStopped(activity: Activity) {
                // No actions needed for activity Lifecycle in Rokt SDK
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                // No actions needed for activity Lifecycle in Rokt SDK
            }

            override fun onActivityDestroyed(activity: Activity) {
                // No actions needed for activity Lifecycle in Rokt SDK
            }
        }

    /**
     * Registering the same callback object twice makes the application invoke it twice per event.
     */
    fun startObserving(application: Application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallback)
    }

    /**
     * Works only because lifecycleCallback is the same instance passed to startObserving.
     */
    fun stopObserving(application: Application) {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallback)
    }
}
