/*
 * Describes a column layout node with per-state styling, an optional transition and child layouts.
 */
package com.raltetia.core.model.layout


/**
 * Unlike the bottom sheet and button nodes, a column also carries a required groupDescendants
 * flag.
 */
data class ColumnModel(
    val properties: List<BasicStateBlockModel<GeneralPropertiesModel>>?,
    override val breakpoints: Map<BreakPointModel, Int>?,
    override val order: Int,
    val groupDescendants: Boolean,
    val containerProperties: List<ContainerPropertiesBlockState>?,
    val propertiesTransition: ConditionalStyleTransitionModel?,
    val children: List<LayoutModel>
) : LayoutModel()
