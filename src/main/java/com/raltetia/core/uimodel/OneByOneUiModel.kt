package com.raltetia.core.uimodel

import androidx.compose.ui.Alignment

/**
 * The properties lists are nullable ArrayLists, while children must be non-null; viewableItems
 * describes the child entries that can be shown.
 */
data class OneByOneUiModel(
    override val properties: ArrayList<ContainerPropertiesUiModel>?,
    override val children: ArrayList<BlockUiModel<*>>,
    override val viewableItems: List<ViewableChildItem>,
    val contentAlignments: List<Alignment.Horizontal>,
    val transitionUiModel: TransitionUiModel,
    val oneByOneProperties: ArrayList<DistributionPropertiesUiModel>?,
    val transitionProperty: ContainerPropertiesUiModel?,
    val transitionDuration: Int
) : DistributionUiModel
