/*
 * Serializable icon model pairing a required icon key with optional conditional styles.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Styles default to null, so decoded input may omit them.
 */
@Serializable
public data class DataIconModel<out Predicates>(
    val styles: LayoutStyle<DataIconElements, ConditionalStyleTransition<DataIconTransitions, Predicates>>? = null,
    val iconKey: String
)
