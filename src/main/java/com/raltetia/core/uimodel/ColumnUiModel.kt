/*
 * Declares the column UI model, which holds per-state arrangement, alignment and container lists,
 * overflow settings and children.
 */
package com.raltetia.core.uimodel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/**
 * The constructor is internal, and ConsistentCopyVisibility makes the generated copy method
 * internal too, so other modules cannot create new instances.
 */
@ConsistentCopyVisibility
data class ColumnUiModel internal constructor(
    override val properties: List<BasicStateBlockUiModel<GeneralPropertiesUiModel>>?,
    val verticalArrangements: List<BasicStateBlockUiModel<Arrangement.Vertical?>>,
    val horizontalAlignments: List<BasicStateBlockUiModel<Alignment.Horizontal?>>,
    val overflow: List<OverflowUiModel>,
    val groupDescendants: Boolean,
    val children: List<UiModel>,
    val columnProperties: List<BasicStateBlockUiModel<ContainerPropertiesUiModel>>?,
    val transitionProperty: ContainerPropertiesUiModel?,
    val transitionDuration: Int
) : BlockStateUiModel
