/*
 * Holds the state-block properties and text styling of an icon.
 */
package com.raltetia.core.uimodel

internal data class IconUiModel(
    override val properties: List<BasicStateBlockUiModel<GeneralPropertiesUiModel>>?,
    val styling: List<BasicStateBlockUiModel<TextStylingUiModel>>,
    val accessibilityHidden: Boolean = false
) : BlockStateUiModel
