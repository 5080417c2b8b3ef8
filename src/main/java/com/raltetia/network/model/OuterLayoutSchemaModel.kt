/*
 * Decodes an outer layout node into one of ten kinds, each wrapping a single node model. The
 * serializer picks the subclass by its SerialName discriminator, then decodes the model, whose
 * type arguments fix the allowed children and the predicate type.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed and Serializable gives polymorphic decoding over just these subclasses, and an
 * unknown discriminator throws.
 */
@Serializable
public sealed class OuterLayoutSchemaModel {
    /**
     * Renaming a SerialName changes the accepted wire value, so existing payloads stop decoding.
     */
    @Serializable
    @SerialName("Column")
    public data class Column(
        public val node: ColumnModel<OuterLayoutChildren, OuterLayoutWhenPredicate>
    ) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("GroupedDistribution")
    public data class GroupedDistribution(
        public val node: GroupedDistributionModel<OuterLayoutWhenPredicate>
    ) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("OneByOneDistribution")
    public data class OneByOneDistribution(
        public val node: OneByOneDistributionModel<OuterLayoutWhenPredicate>
    ) : OuterLayoutSchemaModel()

    /**
     * Children are limited to the non-interactable kind.
     */
    @Serializable
    @SerialName("CloseButton")
    public data class CloseButton(
        public val node: CloseButtonModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("Row")
    data class Row(val node: RowModel<OuterLayoutChildren, OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    /**
     * Scrollable containers take the scrollable children type.
     */
    @Serializable
    @SerialName("ScrollableColumn")
    data class ScrollableColumn(
        val node: ScrollableColumnModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>
    ) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("ScrollableRow")
    data class ScrollableRow(
        val node: ScrollableRowModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>
    ) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(
        val node: StaticIconModel<OuterLayoutWhenPredicate>
    ) : OuterLayoutSchemaModel()

    /**
     * Being internal, this subclass cannot be matched by name outside this module, though it still
     * decodes.
     */
    @Serializable
    @SerialName("ProgressIndicator")
    internal data class ProgressIndicator(
        val node: ProgressIndicatorModel<OuterLayoutWhenPredicate>
    ) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("RichText")
    internal data class RichText(
        val node: RichTextModel<OuterLayoutWhenPredicate>
    ) : OuterLayoutSchemaModel()
}
