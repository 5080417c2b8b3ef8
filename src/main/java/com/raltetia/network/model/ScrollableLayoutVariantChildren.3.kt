package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A sealed class for a child node of a scrollable layout variant. It's either a [ZStack] wrapping a
 * [ZStackModel] or a [When] wrapping a [WhenModel], both of whose children are again
 * [ScrollableLayoutVariantChildren].
 */
@Serializable
public sealed class ScrollableLayoutVariantChildren {
    /**
     * A child that wraps a [ZStackModel] with [ScrollableLayoutVariantChildren] children and
     * [LayoutVariantWhenPredicate] predicates.
     */
    @Serializable
    @SerialName("ZStack")
    public data class ZStack(
        val node: ZStackModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>,
    ) : ScrollableLayoutVariantChildren()

    /**
     * A child that wraps a [WhenModel] with [ScrollableLayoutVariantChildren] children and
     * [LayoutVariantWhenPredicate] predicates.
     */
    @Serializable
    @SerialName("When")
    public data class When(
        val node: WhenModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>,
    ) : ScrollableLayoutVariantChildren()
}
