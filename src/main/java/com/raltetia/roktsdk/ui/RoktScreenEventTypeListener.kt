/*
 * Event-type listener that discards every event type it receives.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.Rokt

private data object RoktScreenEventTypeListener : (Rokt.RoktEventType) -> Unit {
    override fun invoke(eventType: Rokt.RoktEventType) = Unit
}
