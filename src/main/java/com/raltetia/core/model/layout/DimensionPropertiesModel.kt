package com.raltetia.core.model.layout

/**
 * Each axis carries a Width or Height plus optional fixed, percentage, min and max values; rotateZ
 * is optional.
 */
public data class DimensionPropertiesModel(
    val width: Width?,
    val fixWidth: Int?,
    val percentageWidth: Float?,
    val minWidth: Int?,
    val maxWidth: Int?,

    val height: Height?,
    val fixHeight: Int?,
    val percentageHeight: Float?,
    val minHeight: Int?,
    val maxHeight: Int?,

    val rotateZ: Float?,
)
