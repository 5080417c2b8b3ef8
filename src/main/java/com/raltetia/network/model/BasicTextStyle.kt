package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Represents the styling properties of a BasicText.
 *
 * @property dimension The dimension styling properties.
 * @property flexChild The flex child styling properties.
 * @property spacing The spacing styling properties.
 * @property background The background styling properties.
 * @property text The text styling properties.
 */
@Serializable
data class BasicTextStyle(
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val text: TextStylingProperties? = null,
)
