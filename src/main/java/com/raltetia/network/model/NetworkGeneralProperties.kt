/*
 * Groups optional dimension, spacing, flex-child and background styling, and each group defaults
 * to null when it is not given.
 */
package com.raltetia.network.model

public data class NetworkGeneralProperties(
    public val dimension: DimensionStylingProperties? = null,
    public val spacing: SpacingStylingProperties? = null,
    public val flexChild: FlexChildStylingProperties? = null,
    public val background: BackgroundStylingProperties? = null
)
