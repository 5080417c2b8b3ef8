package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal sealed class ScrollableLayoutVariantChildren {
    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(val node: StaticImageModel<LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(val node: StaticIconModel<LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("StaticLink")
    data class StaticLink(
        val node: StaticLinkModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>
    ) : ScrollableLayoutVariantChildren()

    /**
     * Row nests this same type as its children, so scrollable layouts can contain rows of
     * scrollable children to any depth.
     */
    @Serializable
    @SerialName("Row")
    data class Row(
        val node: RowModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>
    ) : ScrollableLayoutVariantChildren()
}
