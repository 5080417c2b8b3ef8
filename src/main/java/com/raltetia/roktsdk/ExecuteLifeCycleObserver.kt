/*
 * Ties an execute's event listener to a lifecycle: once observed, the listener stored under the
 * partner's time-stamped view name is removed from the shared repository when that lifecycle is
 * destroyed.
 */
package com.raltetia.roktsdk

import android.content.Context
import android.os.Handler

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class ExecuteLifeCycleObserver(
    val context: Context,
    val applicationStateRepository: ApplicationStateRepository,
    val partnerInfo: PartnerDataInfo,
    val processLifecycle: Lifecycle,
    val lifecycle: Lifecycle?
) : DefaultLifecycleObserver {

    fun observe() {
        val mHandler = Handler(context.mainLooper)
        // Posted to the main looper because androidx lifecycles require addObserver on the main
        // thread, so registration happens after observe returns.
        mHandler.post {
            // fall back to the process lifecycle when no lifecycle was given
            lifecycle?.also {
                it.addObserver(this)
            } ?: processLifecycle.addObserver(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // A null view name maps to the empty key.
        applicationStateRepository.removeEventListeners(partnerInfo.timeStampedViewName.orEmpty())
    }
}
