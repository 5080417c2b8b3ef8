/*
 * Groups a border's radius, color, style, list of widths and top-corner radius flag; every field
 * is required.
 */
package com.raltetia.core.model.layout

data class BorderPropertiesModel(
    val borderRadius: Float,
    val borderColor: ThemeColorModel,
    val borderWidth: List<Float>,
    val borderStyle: BorderStyleModel,
    val useTopCornerRadius: Boolean
)
