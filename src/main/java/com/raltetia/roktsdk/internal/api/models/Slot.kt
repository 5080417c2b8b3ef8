package com.raltetia.roktsdk.internal.api.models

/**
 * A slot of a placement; it may carry no offer.
 */
data class Slot(
    val instanceGuid: String,
    val token: String,
    val offer: Offer?
)
