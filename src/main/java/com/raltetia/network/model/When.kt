package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded when the discriminator is "When"; children stay LayoutVariantChildren, so conditional
 * branches may hold any layout variant.
 */
@Serializable
@SerialName("When")
public data class When(
    override val node: WhenModel<LayoutVariantChildren, LayoutVariantWhenPredicate>
) : LayoutVariantChildren()
