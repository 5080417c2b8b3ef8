/*
 * A serializable rule that compares the state under key with value, using condition.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DomainStatePredicate<Key>(
    val key: Key,
    val condition: OrderableWhenCondition,
    val value: Int,
)
