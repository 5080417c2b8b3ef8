/*
 * Tracks which activity is in front by writing a weak reference to it into the shared repository.
 * It does this whenever an activity is created or resumed, and clears the reference when that same
 * activity is destroyed. Because the reference is weak, the repository does not hold an activity
 * in memory by itself.
 */
package com.raltetia.roktsdk.internal.widget

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the repository's current activity up to date.
 */
class ActivityObserver(
    private val applicationStateRepository: ApplicationStateRepository
) : Application.ActivityLifecycleCallbacks {
    fun startObserving(application: Application) {
        // Unregistering first means repeated calls leave only one registration, so each lifecycle
        // event is seen once.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        applicationStateRepository.currentActivity = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        applicationStateRepository.currentActivity = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a newer activity's reference when another activity has already
        // been created or resumed before this one is destroyed.
        if (applicationStateRepository.currentActivity.get() === activity) {
            applicationStateRepository.currentActivity = WeakReference(null)
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
