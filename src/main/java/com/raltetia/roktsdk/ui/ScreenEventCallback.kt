/*
 * Adapts a lambda to Rokt's event callback, passing on only the event type and ignoring the
 * supplied event handler.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.Rokt

class ScreenEventCallback(private val onEventHandler: (eventType: Rokt.RoktEventType) -> Unit) : Rokt.RoktEventCallback {

    override fun onEvent(eventType: Rokt.RoktEventType, roktEventHandler: Rokt.RoktEventHandler) {
        onEventHandler(eventType)
    }
}
