/*
 * Describes a one-by-one distribution block: its child UI models and viewable item numbers,
 * style-wrapped properties and alignments, a transition model, and a transition property with its
 * duration.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.Alignment

data class OneByOneUiModel(
    override val properties: ArrayList<StatelessStyleUiModel<GeneralPropertiesUiModel>>?,
    override val children: ArrayList<UiModel>,
    override val viewableItems: List<Number>,
    val contentAlignments: List<StatelessStyleUiModel<Alignment>>,
    val transitionUiModel: TransitionUiModel,
    val oneByOneProperties: ArrayList<StatelessStyleUiModel<ContainerPropertiesUiModel>>?,
    val transitionProperty: ContainerPropertiesUiModel?,
    val transitionDuration: Int
) : DistributionUiModel
