/*
 * Serializable model carrying a list of integer item values, a transition and optional styles.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Styles default to null, so payloads may omit them.
 */
@Serializable
data class GroupedDistributionModel<Predicates>(
    val viewableItems: List<Int>,
    val transition: Transition,
    val styles: LayoutStyle<GroupedDistributionElements, ConditionalStyleTransition<GroupedDistributionTransitions, Predicates>>? = null,
)
