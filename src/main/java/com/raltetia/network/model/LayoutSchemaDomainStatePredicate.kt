/*
 * Serializable predicate that joins a domain state key, an orderable condition and an integer
 * value.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so input must supply all three.
 */
@Serializable
data class LayoutSchemaDomainStatePredicate(
    val key: DomainStateKey,
    val condition: OrderableWhenCondition,
    val value: Int,
)
