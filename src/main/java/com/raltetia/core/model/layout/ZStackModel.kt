/*
 * Describes a LayoutModel node that owns an ordered list of child layouts, plus optional per-state
 * property, container and transition settings.
 */
package com.raltetia.core.model.layout


data class ZStackModel(
    val properties: List<BasicStateBlockModel<GeneralPropertiesModel>>?,
    override val breakpoints: Map<BreakPointModel, Int>?,
    override val order: Int,
    val groupDescendants: Boolean,
    val containerProperties: List<ContainerPropertiesBlockState>?,
    val propertiesTransition: ConditionalStyleTransitionModel?,
    val children: List<LayoutModel>
) : LayoutModel()
