/*
 * Same shape as LayoutContainerModel, but properties use stateless styling blocks; children are
 * required.
 */
package com.raltetia.core.model.layout

class StatelessStyleContainerModel(
    val properties: List<StatelessStylingBlock<GeneralPropertiesModel>>?,
    val breakpoints: Map<BreakPointModel, Int>?,
    val containerProperties: List<ContainerPropertiesStateless>?,
    val children: List<LayoutModel>,
)
