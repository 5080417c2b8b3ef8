package com.raltetia.roktsdk

import com.raltetia.core.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Consolidates common error handling for execute paths.
 * - Marks timings with a null identifier and sends them
 * - Runs legacy execute with the provided throwable as an error result
 * - Emits RoktEvent.PlacementFailure to all listeners
 * - Clears execute lifecycle
 */
internal suspend fun RoktInternalImplementation.handleExecuteError(
    scope: CoroutineScope,
    viewName: String,
    attributes: Map<String, String>,
    callback: Rokt.RoktCallback,
    timeStampedViewName: String,
    e: Throwable
) {
    // Timings are captured with a null identifier because no placement was identified when the
    // error occurred.
    captureEventTimeStamps(null)
    // Sending timings is launched separately so the failure handling below does not wait on it.
    scope.launch { sendTimings() }
    legacyExecute(viewName, attributes, callback, null, Result.Error(e))
    applicationStateRepository.getAllEventListener(viewName).forEach {
        it.onEvent(RoktEvent.PlacementFailure())
    }
    // The lifecycle is cleared last, after listeners have been told of the failure.
    applicationStateRepository.clearExecuteLifecycle(timeStampedViewName)
}
