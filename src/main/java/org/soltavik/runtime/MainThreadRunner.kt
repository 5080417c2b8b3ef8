package org.soltavik.runtime

import android.os.Looper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs a function off the Android main thread: when called on the main thread, the
 * work is moved to a coroutine on the default dispatcher; otherwise it runs directly.
 */
object MainThreadRunner {

    /**
     * Set on every call, whichever thread makes it.
     */
    var started: Boolean = false

    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    fun runOffMainThread(runnable: () -> Unit) {
        started = true
        // Check if the current thread is the Main Thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            val job: Job =
                CoroutineScope(defaultDispatcher).launch {
                    runOffMainThread {
                        runnable()
                    }
                }

            // launch has already started the job, so start() returns false and the loop body never
            // runs.
            while (job.start()) {
                break
            }
        } else {
            runnable()
        }
    }
}
