/*
 * Describes a bottom sheet: per-state container properties for the outer block and for the sheet
 * itself, backdrop color and a close-on-backdrop flag, column children, background image or color,
 * overflow and transition settings.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.graphics.Color

internal data class BottomSheetUiModel(
    override val properties: ArrayList<BasicStateBlockUiModel<ContainerPropertiesUiModel>>?,
    val backDropBackgroundColor: Color,
    val borderRadius: Int?,
    val allowBackdropToClose: Boolean,
    val children: ArrayList<ColumnUiModel>,
    val bottomSheetProperties: ArrayList<BasicStateBlockUiModel<ContainerPropertiesUiModel>>?,
    val backgroundImageUiModel: ImageUiModel?,
    val backgroundColor: Color?,
    val overflow: List<OverflowUiModel>,
    val transitionProperty: ContainerPropertiesUiModel?,
    val transitionDuration: Int
) : BlockStateUiModel
