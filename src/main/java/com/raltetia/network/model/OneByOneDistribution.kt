package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Changing the "OneByOneDistribution" serial name breaks matching of incoming layout JSON to this
 * subtype.
 */
@Serializable
@SerialName("OneByOneDistribution")
data class OneByOneDistribution(
    val node: OneByOneDistributionModel<WhenPredicate>,
) : LayoutSchemaModel()
