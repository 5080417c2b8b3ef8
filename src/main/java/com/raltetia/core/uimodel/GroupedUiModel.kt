package com.raltetia.core.uimodel

import androidx.compose.ui.Alignment

/**
 * A container whose children are arranged in groups.
 *
 * @property properties Properties of the grouped layout.
 * @property children The list of children contained within this container.
 * @property contentAlignments Layout properties for each of the children contained within the grouped layout.
 * @property viewableItems The viewable item counts of the grouped layout.
 * @property transitionUiModel The transition model for animating children within groups.
 * @property groupedProperties Properties specifying layout configurations for each group.
 * @property transitionProperty Properties used for transitioning children within groups.
 * @property transitionDuration The duration of the transition animation.
 */
data class GroupedUiModel(
    override val properties: List<StatelessStyleUiModel<GeneralPropertiesUiModel>>?,
    override val children: List<UiModel>,
    val contentAlignments: List<StatelessStyleUiModel<Alignment>>,
    override val viewableItems: List<Number>,
    val transitionUiModel: TransitionUiModel,
    val groupedProperties: List<StatelessStyleUiModel<ContainerPropertiesUiModel>>?,
    val transitionProperty: ContainerPropertiesUiModel?,
    val transitionDuration: Int
): DistributionUiModel
