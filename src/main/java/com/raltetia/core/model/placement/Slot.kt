/*
 * Immutable slot identified by instance GUID and token; its offer is nullable, so a slot may carry
 * none.
 */
package com.raltetia.core.model.placement

data class Slot(
    val instanceGuid: String,
    val token: String,
    val offer: Offer?,
)
