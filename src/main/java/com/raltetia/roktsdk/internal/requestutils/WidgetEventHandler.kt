/*
 * Binds one session id when it is built, so every event of the widget goes to postEvent under that
 * session; callers pass only the target's guid, token and page instance guid.
 */
package com.raltetia.roktsdk.internal.requestutils

import com.raltetia.network.model.event.NetworkEventType

/**
 * Sends the events of one widget's placement under that placement's session.
 */
class WidgetEventHandler(
    private val sessionId: String,
    private val eventRequestHandler: EventRequestHandler
) {
    fun sendEvent(
        eventType: NetworkEventType,
        parentGuid: String,
        token: String,
        pageInstanceGuid: String,
        attributes: Map<String, String> = emptyMap()
    ) {
        eventRequestHandler.postEvent(sessionId, eventType, parentGuid, token, pageInstanceGuid, attributes)
    }
}
