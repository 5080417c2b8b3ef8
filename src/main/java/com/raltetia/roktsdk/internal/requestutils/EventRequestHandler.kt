/*
 * Each postEvent call builds one NetworkEventRequest and posts it alone on the io scheduler, with
 * requestTimeoutMillis as the limit. A failure is logged and handed to DiagnosticsRequestHandler.
 * If that diagnostic also fails, it is only logged there, so failures do not feed back into more
 * events.
 */
package com.raltetia.roktsdk.internal.requestutils

import com.raltetia.network.model.event.NetworkEventNameValue
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.event.NetworkEventType
import com.raltetia.roktsdk.internal.api.RoktAPI
import com.raltetia.roktsdk.internal.util.Logger
import io.reactivex.Completable
import java.util.concurrent.TimeUnit

/**
 * Posts placement events to v2/events; a failed post is reported as a diagnostic.
 */
class EventRequestHandler(
    private val api: RoktAPI,
    private val schedulers: SchedulerProvider,
    private val requestTimeoutMillis: Long,
    private val logger: Logger,
    private val diagnosticsHandler: DiagnosticsRequestHandler,
    private val sessionHandler: SessionHandler
) {
    /**
     * instanceGuid, objectData and metadata keep their defaults: null, null and an empty list.
     */
    fun postEvent(
        sessionId: String,
        eventType: NetworkEventType,
        parentGuid: String,
        token: String,
        pageInstanceGuid: String,
        attributes: Map<String, String> = emptyMap()
    ) {
        // Attributes become name/value pairs in map iteration order. For example, {"ref":"a1"}
        // becomes [NetworkEventNameValue("ref", "a1")].
        val event = NetworkEventRequest(
            sessionId = sessionId,
            eventType = eventType,
            parentGuid = parentGuid,
            token = token,
            pageInstanceGuid = pageInstanceGuid,
            attributes = attributes.map { NetworkEventNameValue(it.key, it.value) }
        )
        Completable.fromAction {
            // The same sessionId goes in both the header and the event body.
            val response = api.postEvents(sessionId, listOf(event)).execute()
            // A non-2xx status becomes an IllegalStateException, so it takes the same error path
            // as an IO failure or a timeout.
            check(response.isSuccessful) { "events answered ${response.code()}" }
        }
            .subscribeOn(schedulers.io())
            .timeout(requestTimeoutMillis, TimeUnit.MILLISECONDS)
            .subscribe({}, {
                logger.logError(TAG, "Event $eventType not sent", it)
                // The diagnostic carries the handler's current session id, which may differ from
                // the event's sessionId.
                diagnosticsHandler.postDiagnostics(CODE_EVENT, it.toString(), sessionHandler.getSessionId())
            })
    }

    private companion object {
        const val TAG = "Events"
        /**
         * The diagnostic code for a failed event post.
         */
        const val CODE_EVENT = "[EVENT]"
    }
}
