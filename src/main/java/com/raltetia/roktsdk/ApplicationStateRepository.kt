/*
 * Holds the SDK's shared runtime state: the resumed activity, per-execute state bags keyed by id,
 * weakly held layout close handlers, event listeners keyed by time-stamped view name, and
 * lifecycles parked until an execute claims them.
 */
package com.raltetia.roktsdk

import android.annotation.SuppressLint
import android.app.Activity

import androidx.lifecycle.Lifecycle

import com.raltetia.roktsdk.di.RoktEventListenerMap
import com.raltetia.roktsdk.ui.LayoutCloseHandler

import java.lang.ref.WeakReference

@SuppressLint("StaticFieldLeak")
internal class ApplicationStateRepository(
    @RoktEventListenerMap private val roktEventListeners: Map<String, RoktEventListener>,
) {
    /**
     * Written by the activity lifecycle callback on each resume; held weakly so a finished
     * activity can still be collected, and get() returns null until one resumes.
     */
    var currentActivity: WeakReference<Activity> = WeakReference(null)
    private val executeStateBagMap = mutableMapOf<String, ExecuteStateBag>()
    private val layoutsCloseHandlers = mutableListOf<WeakReference<LayoutCloseHandler>>()
    /**
     * Seeded once with the injected listeners, then changed only through addEventListener and
     * removeEventListeners.
     */
    private var eventListeners = mutableMapOf<String, RoktEventListener>().apply {
        putAll(roktEventListeners)
    }

    var tempLifecycleMap = mutableMapOf<String, Lifecycle>()

    fun addClosableReference(layoutCloseHandler: LayoutCloseHandler) {
        layoutsCloseHandlers.add(WeakReference(layoutCloseHandler))
    }

    fun removeClosableReference(layoutCloseHandler: LayoutCloseHandler) {
        // Entries already cleared by garbage collection never equal the handler, so they stay
        // until closeOverlays clears the list.
        layoutsCloseHandlers.removeIf {
            it.get() == layoutCloseHandler
        }
    }

    fun closeOverlays() {
        layoutsCloseHandlers.forEach {
            it.get()?.closeLayout()
        }

        layoutsCloseHandlers.clear() // Clear references after closing them
    }

    fun addExecuteStateBag(
        id: String,
        viewName: String,
        attributes: Map<String, String>?,
        captchaCallback: Rokt.RoktCallback? = null,
        attachedViews: Map<String, WeakReference<Widget>>? = null,
        eventCallback: Rokt.RoktEventCallback? = null,
    ) {
        executeStateBagMap[id] = ExecuteStateBag(
            identifier = viewName,
            activityWeakReference = WeakReference(currentActivity.get()!!),
            attributes = attributes ?: emptyMap(),
            captchaCallback = WeakReference(captchaCallback),
            attachedViews = attachedViews,
            eventCallback = eventCallback
        )
    }

    fun getExecuteStateBag(id: String): ExecuteStateBag? {
        return executeStateBagMap[id]
    }

    fun addEventListener(timeStampedViewName: String, listener: RoktEventListener) {
        eventListeners[timeStampedViewName] = listener
    }

    fun removeEventListeners(timeStampedViewName: String) {
        eventListeners.remove(timeStampedViewName)
    }

    fun getAllEventListener(viewName: String): List<RoktEventListener> {
        // Matches by prefix, so viewName "Home" returns listeners stored under "Home123" and
        // "HomeFeed9" alike.
        return eventListeners.filterKeys { it.startsWith(viewName) }.toList().map { it.second }
    }

    fun getTempExecuteLifecycle(viewName: String): Lifecycle? {
        // One-shot lookup: a found lifecycle is removed, so a second call with the same name
        // returns null.
        return tempLifecycleMap[viewName]?.also {
            tempLifecycleMap.remove(viewName)
        }
    }

    fun clearExecuteLifecycle(viewName: String?) {
        // A null viewName becomes the empty prefix, which every key starts with, so the whole map
        // is cleared.
        tempLifecycleMap.entries.removeIf { it.key.startsWith(viewName.orEmpty()) }
    }
}
