/*
 * Serializable pair of a BooleanWhenCondition and a fixed Boolean value, with both fields
 * required.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticBooleanPredicate(
    val condition: BooleanWhenCondition,
    val value: Boolean
)
