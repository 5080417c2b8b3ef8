/*
 * Wraps one optional RowStyle, own, which is null when absent from serialized input.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RowTransitions(
    val own: RowStyle? = null,
)
