package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under discriminator "StaticImage"; renaming the class leaves the wire name unchanged.
 */
@Serializable
@SerialName("StaticImage")
public data class StaticImage(
    val node: StaticImageModel<LayoutVariantWhenPredicate>,
) : LayoutVariantSchemaModel()
