package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized with discriminator "ZStack"; children stay OuterLayoutChildren, so nesting keeps the
 * same type set.
 */
@Serializable
@SerialName("ZStack")
public data class ZStack(val node: ZStackModel<OuterLayoutChildren, OuterLayoutWhenPredicate>) : OuterLayoutChildren()
