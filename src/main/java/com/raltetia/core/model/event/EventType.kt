/*
 * Enumerates the signal and attribute event kinds, eleven constants in all.
 */
package com.raltetia.core.model.event

enum class EventType {
    SignalImpression,
    SignalViewed,
    SignalInitialize,
    SignalLoadStart,
    SignalLoadComplete,
    SignalGatedResponse,
    SignalResponse,
    SignalDismissal,
    SignalActivation,
    CaptureAttributes,
    SignalTimeOnSite,
}
