package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal sealed class ScrollableOuterLayoutChildren {
    /**
     * Column is recursive: its children are again ScrollableOuterLayoutChildren, allowing nested
     * columns.
     */
    @Serializable
    @SerialName("Column")
    data class Column(
        val node: ColumnModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>
    ) : ScrollableOuterLayoutChildren()

    @Serializable
    @SerialName("GroupedDistribution")
    data class GroupedDistribution(
        val node: GroupedDistributionModel<OuterLayoutWhenPredicate>
    ) : ScrollableOuterLayoutChildren()

    @Serializable
    @SerialName("OneByOneDistribution")
    data class OneByOneDistribution(
        val node: OneByOneDistributionModel<OuterLayoutWhenPredicate>
    ) : ScrollableOuterLayoutChildren()

    /**
     * ProgressControl children use OuterLayoutNonInteractableChildren, unlike Column's recursive
     * children.
     */
    @Serializable
    @SerialName("ProgressControl")
    data class ProgressControl(
        val node: ProgressControlModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ) : ScrollableOuterLayoutChildren()
}
