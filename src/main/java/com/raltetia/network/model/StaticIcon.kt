/*
 * Serializable OuterLayoutChildren variant, under the serial name StaticIcon, that wraps a static
 * icon model typed by its predicate.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("StaticIcon")
public data class StaticIcon(
    public val node: StaticIconModel<OuterLayoutWhenPredicate>,
) : OuterLayoutChildren()
