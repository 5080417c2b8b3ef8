package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "StaticImage" serial name is the type discriminator that selects this subclass when decoding
 * polymorphic LayoutVariantChildren.
 */
@Serializable
@SerialName("StaticImage")
public data class StaticImage(
    override val node: StaticImageModel<LayoutVariantWhenPredicate>
) : LayoutVariantChildren()
