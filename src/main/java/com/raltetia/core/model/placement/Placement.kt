/*
 * Immutable placement record holding identifiers, layout codes, a target selector, string
 * configurables and slots, plus an integer code mapping for signal types.
 */
package com.raltetia.core.model.placement

data class Placement(
    val id: String,
    val instanceGuid: String,
    val token: String,
    val placementLayoutCode: PlacementLayoutCode?,
    val offerLayoutCode: String,
    val targetElementSelector: String,
    val placementConfigurables: Map<String, String>,
    val slots: List<Slot>,
)

/**
 * The when has no else branch, so any new SignalType value must be matched here to compile.
 */
fun SignalType.toEventType(): Int {
    return when (this) {
        SignalType.SignalResponse -> 7
        SignalType.SignalGatedResponse -> 6
    }
}
