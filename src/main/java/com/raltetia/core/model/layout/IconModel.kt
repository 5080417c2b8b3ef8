/*
 * Describes an icon in the layout tree as a sealed class with exactly two variants, Static and
 * Data. Both take identical constructor arguments and forward them unchanged to the base, so the
 * variant type alone tells them apart.
 */
package com.raltetia.core.model.layout

import com.raltetia.core.model.databinding.BindData

/**
 * Property, style and border lists and breakpoints may be null, while order and name are required.
 */
internal sealed class IconModel(
    val properties: List<BasicStateBlockModel<GeneralPropertiesModel>>?,
    override val breakpoints: Map<BreakPointModel, Int>?,
    override val order: Int,
    val style: List<BasicStateBlockModel<TextStylingPropertiesModel>>?,
    val borderPropertiesModels: List<BasicStateBlockModel<BorderPropertiesModel>>?,
    val name: BindData.Value<String>,
) : LayoutModel() {

    /**
     * Always false: no constructor parameter sets it, so every icon reports itself as not hidden
     * from accessibility.
     */
    val accessibilityHidden: Boolean = false

    /**
     * Passes its arguments to the base in the same order.
     */
    class Static(
        properties: List<BasicStateBlockModel<GeneralPropertiesModel>>?,
        breakpoints: Map<BreakPointModel, Int>?,
        order: Int,
        style: List<BasicStateBlockModel<TextStylingPropertiesModel>>?,
        borderPropertiesModels: List<BasicStateBlockModel<BorderPropertiesModel>>?,
        name: BindData.Value<String>,
    ) : IconModel(
        properties,
        breakpoints,
        order,
        style,
        borderPropertiesModels,
        name
    )

    /**
     * Same fields as Static; only the type differs.
     */
    class Data(
        properties: List<BasicStateBlockModel<GeneralPropertiesModel>>?,
        breakpoints: Map<BreakPointModel, Int>?,
        order: Int,
        style: List<BasicStateBlockModel<TextStylingPropertiesModel>>?,
        borderPropertiesModels: List<BasicStateBlockModel<BorderPropertiesModel>>?,
        name: BindData.Value<String>,
    ) : IconModel(
        properties,
        breakpoints,
        order,
        style,
        borderPropertiesModels,
        name
    )
}
