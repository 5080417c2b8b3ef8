/*
 * Serializable pair of an OrderableWhenCondition and its string value.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable data class BreakpointPredicate(
    val condition: OrderableWhenCondition,
    val value: String
)
