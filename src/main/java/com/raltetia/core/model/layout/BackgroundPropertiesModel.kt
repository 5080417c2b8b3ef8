/*
 * Pairs an optional background color with an optional background image; either may be absent.
 */
package com.raltetia.core.model.layout

data class BackgroundPropertiesModel(
    val backgroundColor: ThemeColorModel?,
    val backgroundImage: BackgroundImageModel?
)
