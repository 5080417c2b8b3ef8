package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Matched by the "StaticLink" discriminator; its node only accepts non-interactable children,
 * unlike ScrollableRow.
 */
@Serializable
@SerialName("StaticLink")
public data class StaticLink(
    public val node: StaticLinkModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>,
) : OuterLayoutChildren()
