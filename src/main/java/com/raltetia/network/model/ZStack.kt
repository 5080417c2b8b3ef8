package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded when the discriminator is "ZStack"; children are LayoutVariantChildren and conditions
 * use LayoutVariantWhenPredicate.
 */
@Serializable
@SerialName("ZStack")
public data class ZStack(
    override val node: ZStackModel<LayoutVariantChildren, LayoutVariantWhenPredicate>
) : LayoutVariantChildren()
