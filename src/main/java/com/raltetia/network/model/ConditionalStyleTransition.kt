package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * No field has a default: decoding fails on any missing key, even value.
 */
@Serializable
internal data class ConditionalStyleTransition<Styles, Predicates>(
    val predicates: List<Predicates>,
    val duration: Int,
    val value: Styles?
)
