/*
 * Describes a box container as data: per-state general, alignment and container property lists,
 * overflow modes, ordered child models, and an optional transition property with its duration.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.Alignment

data class BoxUiModel(
    override val properties: List<BasicStateBlockUiModel<GeneralPropertiesUiModel>>?,
    val alignments: List<BasicStateBlockUiModel<Alignment>>?,
    val overflow: List<OverflowUiModel>,
    val groupDescendants: Boolean,
    val children: List<UiModel>,
    val boxProperties: List<BasicStateBlockUiModel<ContainerPropertiesUiModel>>?,
    val transitionProperty: ContainerPropertiesUiModel?,
    val transitionDuration: Int,
) : BlockStateUiModel
