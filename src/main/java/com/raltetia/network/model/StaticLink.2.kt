package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under discriminator "StaticLink"; its children must be non-interactable layout
 * variants.
 */
@Serializable
@SerialName("StaticLink")
public data class StaticLink(
    val node: StaticLinkModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
) : LayoutVariantSchemaModel()
