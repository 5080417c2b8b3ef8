package com.raltetia.roktsdk

/**
 * Sends the collected timings from the execute flow's emit path.
 */
internal suspend fun RoktInternalImplementation.sendTimingsFromEmitB() {
    // Also delegates straight to sendTimings, as a second entry point for the emit path.
    sendTimings()
}
