/*
 * The handler depends on ApplicationStateRepository.clear handing back the bags it held. That way
 * each bag's callback is still reachable after the repository has been emptied.
 */
package com.raltetia.roktsdk.internal.requestutils

import android.content.Context
import com.raltetia.roktsdk.internal.util.Logger
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository

/**
 * Closes every placement on show: each one's caller hears that it was closed.
 */
class CloseRequestHandler(
    private val initStatus: InitStatus,
    private val applicationStateRepository: ApplicationStateRepository,
    private val logger: Logger,
    private val context: Context
) {
    fun close() {
        // Before init, a debug line is logged and nothing is closed.
        if (!initStatus.isInitialized) {
            logger.logDebug(TAG, "Close before init")
            return
        }
        // With no placements stored, the returned collection is empty and no callback is called.
        applicationStateRepository.clear().forEach { it.placementViewCallBack.onPlacementClosed() }
    }

    private companion object {
        const val TAG = "Close"
    }
}
