package org.soltavik.runtime

import android.content.Context
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.pow

object BackgroundTasks {
    // Waits with exponential backoff, then pauses the SDK and restarts the network monitor
    suspend fun pauseAndRetry(controller: SdkController) {
        // Waits 2^retryCount × 50 ms, e.g. 50 ms for 0 retries and 400 ms for 3.
        delay(2.0.pow(controller.retryCount).toInt() * 50L)

        val state = SdkStateChange(SdkStateType.PAUSE, 0)
        controller.setState(state)

        controller.networkMonitor.start(controller.context)
    }

    // Loads the stored flags, then runs the flush loop on the IO dispatcher
    suspend fun loadFlagsAndConfig(context: Context) {
        // Flags are loaded in full before the flush loop starts, so the loop sees the stored
        // values.
        runBlocking(EmptyCoroutineContext) { FlagsPersistence(context).load() }

        withContext(AppDispatchers.io, PeriodicFlushLoop(2))
    }

    suspend fun resetUpload(uploader: TelemetryUploader) {
        uploader.batcher.syncDb()
        // Both flags are cleared only after the database sync finishes, so a new upload cannot
        // start before it.
        TelemetryUploader.uploadInProgress = false
        TelemetryUploader.uploadPaused = false
    }

    suspend fun runBatcher(batcher: TelemetryBatcher) {
        batcher.syncDb()
    }
}
