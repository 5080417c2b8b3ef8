package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Discriminator "When"; children render conditionally, judged by LayoutVariantWhenPredicate
 * conditions.
 */
@Serializable
@SerialName("When")
public data class When(
    val node: WhenModel<LayoutVariantChildren, LayoutVariantWhenPredicate>,
) : LayoutVariantSchemaModel()
