package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Closed set of node kinds allowed as modal children; kotlinx polymorphic decoding picks the
 * subclass from the class discriminator, so unknown type names fail to decode.
 */
@Serializable
sealed class ModalChildren {
    /**
     * Column nests ModalChildren again, so modals can contain arbitrarily deep trees of these same
     * kinds.
     */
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

    /**
     * Progress control children are restricted to non-interactable outer layout nodes.
     */
    @Serializable
    @SerialName("ProgressControl")
    data class ProgressControl(
        val node: ProgressControlModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ) : ModalChildren()
}
