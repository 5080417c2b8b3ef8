package org.soltavik.runtime

import kotlinx.coroutines.delay

/**
 * Runs a suspend loop that sends a span built from ProofHeaders.config once every POLLING_TIME
 * interval, unless activity was recorded during that interval. SdkController.submitEvent writes
 * lastActivityAt, and the loop clears it before each wait so that each round judges only its own
 * interval. The loop ends once POLLING_TIME becomes zero.
 */
object PeriodicFlushLoop {

    suspend fun runPeriodicFlushLoop() {
        val sender = ResponseHandler(0)
        var delayMs = DurationConfig.POLLING_TIME.seconds * 1000L
        ProofHeaders.lastActivityAt = null

        delay(delayMs)
        while (DurationConfig.POLLING_TIME.seconds != 0) {
            // Sends only if the interval has not grown since the last wait. For example, after a
            // 30 000 ms wait with POLLING_TIME now at 60 s, 60 000 > 30 000 and the round is
            // skipped.
            val isConsistent = DurationConfig.POLLING_TIME.seconds * 1000L <= delayMs
            // Skip this round when there was activity during the last interval
            val notUpdatedRecently =
                ProofHeaders.lastActivityAt?.let { timestamp ->
                    System.currentTimeMillis() - timestamp >= delayMs * 0.99
                } ?: true

            if (isConsistent && notUpdatedRecently) {
                val config = ProofHeaders.config
                LogDispatcher.logger.log(
                    LogTag.FLUSH_PATH,
                    "/APP_ID_PLACEHOLDER/APP_KEY_PLACEHOLDER/mfc".substringAfterLast('/')
                )
                // With no config nothing is sent, but the loop keeps waiting.
                if (config != null) {
                    val span = SpanSender.build(config, "/APP_ID_PLACEHOLDER/APP_KEY_PLACEHOLDER/mfc")
                    SpanSender.send(span, handler = sender)
                }
            }

            delayMs = DurationConfig.POLLING_TIME.seconds * 1000L
            ProofHeaders.lastActivityAt = null
            delay(delayMs)
        }
    }

}
