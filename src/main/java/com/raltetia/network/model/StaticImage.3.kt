package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded when the OuterLayoutChildren discriminator is "StaticImage"; changing that name rejects
 * existing payloads.
 */
@Serializable
@SerialName("StaticImage")
public data class StaticImage(
    public val node: StaticImageModel<OuterLayoutWhenPredicate>,
) : OuterLayoutChildren()
