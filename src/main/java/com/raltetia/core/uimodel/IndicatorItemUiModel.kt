/*
 * Describes an indicator item's display state: optional container and indicator properties,
 * horizontal alignments, its text model, and a transition property with duration.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.Alignment

data class IndicatorItemUiModel(
    override val properties: ArrayList<ContainerPropertiesUiModel>?,
    val contentAlignments: List<Alignment.Horizontal>,
    val basicTextUiModel: BasicTextUiModel,
    val indicatorItemProperties: ArrayList<IndicatorPropertiesUiModel>?,
    val transitionProperty: ContainerPropertiesUiModel?,
    val transitionDuration: Int
) : BlockStateUiModel
