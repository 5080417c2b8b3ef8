/*
 * Text block model that pairs optional per-state font properties with a list of styling
 * properties.
 */
package com.raltetia.core.uimodel

internal data class BasicTextUiModel(
    override val properties: ArrayList<BasicStateBlockUiModel<FontUiModel>>?,
    override val styling: List<PropertyUiModel>
) : BlockStateUiModel<FontUiModel>, TextUiModelContract
