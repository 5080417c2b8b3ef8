/*
 * Runs one-shot callbacks on the next lifecycle resume and cancels coroutine work when the
 * lifecycle is destroyed. Adding handlers, resuming and destroying all take the instance lock, so
 * they never interleave. After destroy the observer unregisters itself.
 */
package com.raltetia.core.utilities

import android.content.Context
import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.raltetia.common.api.ResumeLifecycleHandler
import com.raltetia.common.api.RoktLifeCycleObserver
import com.raltetia.data.impl.repository.RoktCoroutineApplicationScope
import kotlinx.coroutines.cancelChildren

public class RoktLifeCycleObserverImpl(
    context: Context,
    internal val lifecycle: Lifecycle
) :
    RoktLifeCycleObserver,
    DefaultLifecycleObserver {

    internal val resumeListeners: MutableSet<ResumeLifecycleHandler> = mutableSetOf()
    internal val destroyListeners: MutableSet<RoktCoroutineApplicationScope> = mutableSetOf()

    init {
        // Observer registration has to happen on the main thread
        context.mainLooper.let {
            // Until the main thread runs this post, no lifecycle event reaches the observer.
            Handler(it).post {
                lifecycle.addObserver(this)
            }
        }
    }

    override fun addResumeLifecycleHandler(handler: ResumeLifecycleHandler) {
        synchronized(this) {
            resumeListeners.add(handler)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        synchronized(this) {
            resumeListeners.forEach { it.resume() }
            // Clearing makes each handler fire once, and handlers added later wait for the
            // following resume.
            resumeListeners.clear()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        synchronized(this) {
            // Only the children are cancelled, so each scope's own job stays active.
            destroyListeners.forEach { roktCoroutineScope ->
                roktCoroutineScope.coroutineContext.cancelChildren()
                roktCoroutineScope.diagnosticScope.coroutineContext.cancelChildren()
            }
            resumeListeners.clear()
            destroyListeners.clear()

            lifecycle.removeObserver(this)
        }
    }
}
