/*
 * Carries an optional ScrollableRowStyle in own, which decodes to null when absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ScrollableRowTransitions(
    val own: ScrollableRowStyle? = null,
)
