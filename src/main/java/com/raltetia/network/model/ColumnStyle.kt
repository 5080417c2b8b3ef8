/*
 * Serializable set of optional styling groups for a column; every group defaults to null, so
 * absent keys decode as null rather than failing.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable data class ColumnStyle(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,

)
