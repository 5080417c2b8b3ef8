package com.raltetia.core.model.layout

import com.raltetia.core.model.databinding.BindData

/**
 * A progress indicator: its container, the item styles for every, the active and the completed
 * item, the bound indicator text, the index it starts from and whether it advances by itself.
 */
class ProgressIndicatorModel(
    val properties: List<BasicStateBlockModel<GeneralPropertiesModel>>?,
    override val breakpoints: Map<BreakPointModel, Int>?,
    val containerProperties: List<ContainerPropertiesBlockState>?,
    val transitionsContainer: ConditionalStyleTransitionModel?,
    val indicatorItemStyle: ProgressIndicatorItemStyleModel,
    val activeItemStyle: ProgressIndicatorItemStyleModel?,
    val completedItemStyle: ProgressIndicatorItemStyleModel?,
    val text: BindData,
    override val order: Int,
    val displayIndex: Int,
    val shouldAutoProgress: Boolean,
) : LayoutModel()
