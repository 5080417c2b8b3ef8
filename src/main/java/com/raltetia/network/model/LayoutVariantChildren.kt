/*
 * Defines the closed set of node kinds that can appear as children in a layout variant tree,
 * decoded polymorphically by kotlinx.serialization. Each subclass wraps one node model typed with
 * LayoutVariantWhenPredicate. Container kinds also name which child set they accept, so the types
 * limit nesting: Row, ZStack and When recurse into this same class, the scrollable containers take
 * ScrollableLayoutVariantChildren, and CreativeResponse and StaticLink take
 * LayoutVariantNonInteractableChildren.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName below is the discriminator value matched in the serialized data, so renaming one
 * changes the wire format. An unrecognised value fails decoding unless the Json instance is
 * configured otherwise.
 */
@Serializable
sealed class LayoutVariantChildren {

    @Serializable
    @SerialName("RichText")
    data class RichText(
        val node: RichTextModel<LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("CreativeResponse")
    data class CreativeResponse(
        val node: CreativeResponseModel<
                LayoutVariantNonInteractableChildren,
                LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("DataIcon")
    data class DataIcon(
        val node: DataIconModel<LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("DataImage")
    data class DataImage(
        val node: DataImageModel<LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()


    /**
     * Components
     */
    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(val node: StaticIconModel<LayoutVariantWhenPredicate>) : LayoutVariantChildren()

    /**
     * Layouts
     */
    @Serializable
    @SerialName("Row")
    data class Row(val node: RowModel<LayoutVariantChildren, LayoutVariantWhenPredicate>) : LayoutVariantChildren()

    @Serializable
    @SerialName("ScrollableRow")
    data class ScrollableRow(
        val node: ScrollableRowModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("ScrollableColumn")
    data class ScrollableColumn(
        val node: ScrollableColumnModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("StaticImage")
    public data class StaticImage(
        val node: StaticImageModel<LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("StaticLink")
    public data class StaticLink(
        val node: StaticLinkModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("ZStack")
    public data class ZStack(
        val node: ZStackModel<LayoutVariantChildren, LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()

    /**
     * When wraps LayoutVariantChildren again, so its branches can hold any node kind, including
     * further When nodes.
     */
    @Serializable
    @SerialName("When")
    public data class When(
        val node: WhenModel<LayoutVariantChildren, LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()
}
