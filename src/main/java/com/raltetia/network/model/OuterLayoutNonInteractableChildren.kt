/*
 * Describes a closed, recursive set of layout nodes that kotlinx.serialization can encode and
 * decode. Each variant wraps exactly one model node. The variant's SerialName is the discriminator
 * value that picks the subclass. Container variants nest further nodes of this same set, and every
 * variant shares OuterLayoutWhenPredicate as its predicate type.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, polymorphic decoding only considers the seven subclasses declared
 * here.
 */
@Serializable
public sealed class OuterLayoutNonInteractableChildren {
    /**
     * SerialName strings must match the discriminator in serialized data, so renaming one stops
     * existing payloads from decoding to that variant.
     */
    @Serializable
    @SerialName("BasicText")
    public data class BasicText(val node: BasicTextModel<OuterLayoutWhenPredicate>) : OuterLayoutNonInteractableChildren()

    /**
     * Column, Row, When and ZStack take this class as their child type, so the nodes nested inside
     * them can only be these same variants.
     */
    @Serializable
    @SerialName("Column")
    public data class Column(
        val node: ColumnModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>,
    ) : OuterLayoutNonInteractableChildren()

    @Serializable
    @SerialName("Row")
    public data class Row(
        val node: RowModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>,
    ) : OuterLayoutNonInteractableChildren()

    @Serializable
    @SerialName("StaticIcon")
    public data class StaticIcon(val node: StaticIconModel<OuterLayoutWhenPredicate>) : OuterLayoutNonInteractableChildren()

    @Serializable
    @SerialName("StaticImage")
    public data class StaticImage(val node: StaticImageModel<OuterLayoutWhenPredicate>) : OuterLayoutNonInteractableChildren()

    @Serializable
    @SerialName("When")
    public data class When(
        val node: WhenModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>,
    ) : OuterLayoutNonInteractableChildren()

    @Serializable
    @SerialName("ZStack")
    public data class ZStack(
        val node: ZStackModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>,
    ) : OuterLayoutNonInteractableChildren()
}
