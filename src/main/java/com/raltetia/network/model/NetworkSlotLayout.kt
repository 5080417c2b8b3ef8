/*
 * Serializable slot record whose instanceGuid and token are required, while offer and
 * layoutVariant may be omitted and default to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkSlotLayout(
    val instanceGuid: String,
    val token: String,
    val offer: NetworkOfferLayout? = null,
    val layoutVariant: NetworkLayoutVariant? = null
)
