package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized with discriminator "When"; node children and predicates are restricted to
 * outer-layout types.
 */
@Serializable
@SerialName("When")
public data class When(val node: WhenModel<OuterLayoutChildren, OuterLayoutWhenPredicate>) : OuterLayoutChildren()
