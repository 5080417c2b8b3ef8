package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Discriminator "ZStack"; the wire name must match the "ZStack" type string in the payload.
 */
@Serializable
@SerialName("ZStack")
public data class ZStack(
    val node: ZStackModel<LayoutVariantChildren, LayoutVariantWhenPredicate>,
) : LayoutVariantSchemaModel()
