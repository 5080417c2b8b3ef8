/*
 * Defines the closed set of node kinds for a modal layout tree, each subclass wrapping one generic
 * model. kotlinx.serialization encodes the sealed hierarchy polymorphically, so each subclass's
 * SerialName string selects which wrapper is built when decoding. Column, Row, When and ZStack
 * take ModalChildren again as their child type, which lets the tree nest to any depth. The
 * scrollable containers, ProgressControl and StaticLink use other child types instead, and every
 * wrapper fixes the predicate type to OuterLayoutWhenPredicate.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each subclass needs its own SerialName value, because decoding picks the subclass by that string
 * alone.
 */
@Serializable
sealed class ModalChildren {
    @Serializable
    @SerialName("Column")
    data class Column(
        val node: ColumnModel<ModalChildren, OuterLayoutWhenPredicate>
    ) : ModalChildren()

    @Serializable
    @SerialName("OneByOneDistribution")
    data class OneByOneDistribution(
        val node: OneByOneDistributionModel<OuterLayoutWhenPredicate>
    ) : ModalChildren()

    @Serializable
    @SerialName("GroupedDistribution")
    data class GroupedDistribution(
        val node: GroupedDistributionModel<OuterLayoutWhenPredicate>
    ) : ModalChildren()

    @Serializable
    @SerialName("ProgressControl")
    data class ProgressControl(
        val node: ProgressControlModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ) : ModalChildren()


    @Serializable
    @SerialName("Row")
    data class Row(val node: RowModel<ModalChildren, OuterLayoutWhenPredicate>) : ModalChildren()

    /**
     * Children here are typed as ScrollableOuterLayoutChildren, not ModalChildren, so a node kind
     * can go inside a scrollable container only if that other type accepts it.
     */
    @Serializable
    @SerialName("ScrollableColumn")
    data class ScrollableColumn(
        val node: ScrollableColumnModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>
    ) : ModalChildren()

    @Serializable
    @SerialName("ScrollableRow")
    data class ScrollableRow(
        val node: ScrollableRowModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>
    ) : ModalChildren()

    @Serializable
    @SerialName("RichText")
    data class RichText(val node: RichTextModel<OuterLayoutWhenPredicate>) : ModalChildren()

    @Serializable
    @SerialName("ProgressIndicator")
    data class ProgressIndicator(val node: ProgressIndicatorModel<OuterLayoutWhenPredicate>) : ModalChildren()

    @Serializable @SerialName("StaticIcon") data class StaticIcon(val node: StaticIconModel<OuterLayoutWhenPredicate>) : ModalChildren()
    @Serializable @SerialName("StaticImage") data class StaticImage(val node: StaticImageModel<OuterLayoutWhenPredicate>) : ModalChildren()
    @Serializable @SerialName("StaticLink") data class StaticLink(val node: StaticLinkModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) : ModalChildren()
    @Serializable @SerialName("When") data class When(val node: WhenModel<ModalChildren, OuterLayoutWhenPredicate>) : ModalChildren()

    @Serializable
    @SerialName("ZStack")
    data class ZStack(
        val node: ZStackModel<ModalChildren, OuterLayoutWhenPredicate>
    ) : ModalChildren()
}
