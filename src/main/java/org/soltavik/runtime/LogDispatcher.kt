/*
 * Filters log events by the LOGGING flag and a configured level threshold. Accepted entries go to
 * a fire-and-forget coroutine on the shared uploader's work context.
 */
package org.soltavik.runtime

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LogDispatcher {
    @JvmField
    val uploader = TelemetryUploader(Dispatchers.IO, Dispatchers.Default, TelemetryBatcher(), LevelResolver(0))

    fun log(event: EventType, message: String) {
        val level = event.level

        if (ShieldSettings.LOGGING.enabled) {
            val currentTimeMillis = System.currentTimeMillis()
            // When the configured level value doesn't resolve, threshold is null and nothing is
            // recorded.
            val threshold = LevelResolver.extract(LogSettings.level.value)
            // Only entries whose level does not pass the configured threshold are recorded
            if (threshold != null && level.ordinal <= threshold.ordinal) {
                val entry = LogEntry(event.name, level, message, currentTimeMillis)
                // The empty handler swallows any failure of the write task, so it never reaches
                // the default uncaught-exception handling.
                val handler = CoroutineExceptionHandler { _, _ -> }
                CoroutineScope(uploader.workContext).launch(handler, block = LogWriteTask(uploader, entry, event))
            }
        }
    }
}
