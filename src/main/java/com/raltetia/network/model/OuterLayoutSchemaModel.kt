package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class OuterLayoutSchemaModel {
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
     * Children are restricted to the non-interactable set, unlike Column, so a close button cannot
     * nest interactive nodes.
     */
    @Serializable
    @SerialName("CloseButton")
    public data class CloseButton(
        public val node: CloseButtonModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ) : OuterLayoutSchemaModel()
}
