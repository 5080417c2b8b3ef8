/*
 * Describes a bottom sheet layout node with per-state styling lists, required settings, an
 * optional wrapper and transition, and child layouts, placed by the breakpoints and order it
 * overrides from LayoutModel.
 */
package com.raltetia.core.model.layout


data class BottomSheetModel(
    val properties: List<BasicStateBlockModel<GeneralPropertiesModel>>?,
    override val breakpoints: Map<BreakPointModel, Int>?,
    override val order: Int,
    val containerProperties: List<ContainerPropertiesBlockState>?,
    val settings: BottomSheetSettings,
    val propertiesTransition: ConditionalStyleTransitionModel?,
    val bottomSheetWrapper: BottomSheetWrapper?,
    val children: List<LayoutModel>
) : LayoutModel()
