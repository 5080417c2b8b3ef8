/*
 * Declares the close button's UI model, which holds per-state style lists, layout settings,
 * transition data and child models.
 */
package com.raltetia.core.uimodel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/**
 * Implements both the block-state and button contracts, so it can be used wherever either is
 * expected; properties and buttonProperties may be null.
 */
internal data class CloseButtonUiModel(
    override val properties: List<BasicStateBlockUiModel<GeneralPropertiesUiModel>>?,
    override val horizontalArrangements: List<BasicStateBlockUiModel<Arrangement.Horizontal?>>,
    override val verticalAlignments: List<BasicStateBlockUiModel<Alignment.Vertical?>>,
    override val buttonProperties: List<BasicStateBlockUiModel<ContainerPropertiesUiModel>>?,
    override val transitionProperty: ContainerPropertiesUiModel?,
    override val transitionDuration: Int,
    override val children: List<UiModel>
) : BlockStateUiModel, ButtonUiModelContract
