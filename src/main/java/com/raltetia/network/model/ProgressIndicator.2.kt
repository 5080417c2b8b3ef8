package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "ProgressIndicator" tag selects this wrapper; it carries no children, only the when
 * predicate.
 */
@Serializable
@SerialName("ProgressIndicator")
internal data class ProgressIndicator(
    val node: ProgressIndicatorModel<OuterLayoutWhenPredicate>
) : OuterLayoutSchemaModel()
