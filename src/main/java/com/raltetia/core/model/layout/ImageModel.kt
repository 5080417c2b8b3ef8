package com.raltetia.core.model.layout

/**
 * An image node: its per-breakpoint general properties, light/dark URLs and alt text.
 */
class ImageModel(
    val properties: List<BasicStateBlockModel<GeneralPropertiesModel>>?,
    override val breakpoints: Map<BreakPointModel, Int>?,
    override val order: Int,
    val url: ThemeUrlModel,
    val alt: String?,
) : LayoutModel()
