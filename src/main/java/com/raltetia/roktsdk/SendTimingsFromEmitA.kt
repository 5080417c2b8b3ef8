package com.raltetia.roktsdk

/**
 * Sends the collected timings from the execute flow's emit path.
 */
internal suspend fun RoktInternalImplementation.sendTimingsFromEmitA() {
    // Delegates straight to sendTimings; kept as its own entry point for the emit path.
    sendTimings()
}
