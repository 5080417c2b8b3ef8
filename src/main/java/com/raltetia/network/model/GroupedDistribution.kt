package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded only when the payload's type discriminator equals "GroupedDistribution"; the node
 * carries WhenPredicate conditions.
 */
@Serializable
@SerialName("GroupedDistribution")
data class GroupedDistribution(
    val node: GroupedDistributionModel<WhenPredicate>,
) : LayoutSchemaModel()
