/*
 * Serializable pairing of predicates and an integer duration with a nullable style value.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ConditionalStyleTransition<out Styles, out Predicates>(
    val predicates: List<Predicates>,
    val duration: Int,
    val value: Styles?
)
