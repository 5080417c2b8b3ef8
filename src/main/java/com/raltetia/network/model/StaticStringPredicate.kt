/*
 * Serializable data holder pairing an input string and a value string with an
 * EqualityWhenCondition.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticStringPredicate(
    val input: String,
    val condition: EqualityWhenCondition,
    val value: String
)
