package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic kotlinx.serialization base: each subclass's SerialName is the type discriminator
 * value, so renaming one breaks decoding of that child kind in existing payloads.
 */
@Serializable
sealed class ScrollableLayoutVariantChildren {
    @Serializable
    @SerialName("CreativeResponse")
    data class CreativeResponse(val node: CreativeResponseModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()
    @Serializable
    @SerialName("DataIcon")
    data class DataIcon(val node: DataIconModel<LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()
    @Serializable
    @SerialName("DataImage")
    data class DataImage(val node: DataImageModel<LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()
    @Serializable
    @SerialName("RichText")
    data class RichText(val node: RichTextModel<LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()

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

    /**
     * A sealed class for a child node of a scrollable layout variant. It's either a [ZStack] wrapping a
     * [ZStackModel] or a [When] wrapping a [WhenModel], both of whose children are again
     * [ScrollableLayoutVariantChildren].
     */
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
