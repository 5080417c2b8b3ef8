/*
 * Groups size and Z-rotation settings: width and height must be passed, even as null; every other
 * field defaults to null.
 */
package com.raltetia.core.model.layout

public data class DimensionPropertiesModel(
    val width: Width?,
    val fixWidth: Int? = null,
    val percentageWidth: Float? = null,
    val minWidth: Int? = null,
    val maxWidth: Int? = null,

    val height: Height?,
    val fixHeight: Int? = null,
    val percentageHeight: Float? = null,
    val minHeight: Int? = null,
    val maxHeight: Int? = null,

    val rotateZ: Float? = null,
)
