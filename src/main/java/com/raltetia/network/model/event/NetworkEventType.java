/*
 * Enumerates the network event kinds, covering signals such as impressions, loads, responses and
 * dismissals, plus attribute capture.
 */
package com.raltetia.network.model.event;

public enum NetworkEventType {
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
    SignalTimeOnSite
}
