/*
 * Serializable record holding an instance identifier and token, plus an optional offer and layout
 * variant.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding accept input that lacks offer or layoutVariant.
 */
@Serializable
data class NetworkSlot(
    val instanceGuid: String,
    val token: String,
    val offer: NetworkOffer? = null,
    val layoutVariant: NetworkLayoutVariant? = null,
)
