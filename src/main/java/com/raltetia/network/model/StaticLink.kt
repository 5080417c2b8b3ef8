package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded when the discriminator is "StaticLink"; its children are restricted to
 * LayoutVariantNonInteractableChildren, so nested content cannot be interactive.
 */
@Serializable
@SerialName("StaticLink")
public data class StaticLink(
    override val node: StaticLinkModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>
) : LayoutVariantChildren()
