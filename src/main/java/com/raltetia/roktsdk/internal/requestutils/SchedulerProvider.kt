package com.raltetia.roktsdk.internal.requestutils

import android.os.Handler
import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The schedulers the handlers run their blocking network calls on and come back to the main
 * thread with.
 */
class SchedulerProvider {
    private val main = Handler(Looper.getMainLooper())

    fun io(): Scheduler = Schedulers.io()

    fun mainThread(): Scheduler = Schedulers.from { main.post(it) }
}
