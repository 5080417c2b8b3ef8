package com.raltetia.core.uimodel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/**
 * What the button component reads from every button-like UI model (close, response, static link, progress
 * control): per-breakpoint state blocks and the children drawn inside the button.
 */
interface ButtonUiModelContract {
    val properties: List<BasicStateBlockUiModel<GeneralPropertiesUiModel>>?
    val horizontalArrangements: List<BasicStateBlockUiModel<Arrangement.Horizontal?>>
    val verticalAlignments: List<BasicStateBlockUiModel<Alignment.Vertical?>>
    val buttonProperties: List<BasicStateBlockUiModel<ContainerPropertiesUiModel>>?
    val transitionProperty: ContainerPropertiesUiModel?
    val transitionDuration: Int
    val children: List<UiModel>
}
