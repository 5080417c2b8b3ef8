/*
 * Container layout with state-block properties, optional breakpoints and container properties,
 * plus required children.
 */
package com.raltetia.core.model.layout

class LayoutContainerModel(
    val properties: List<BasicStateBlockModel<GeneralPropertiesModel>>?,
    val breakpoints: Map<BreakPointModel, Int>?,
    val containerProperties: List<ContainerPropertiesBlockState>?,
    val children: List<LayoutModel>,
)
