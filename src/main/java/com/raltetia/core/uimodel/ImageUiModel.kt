/*
 * Carries an image block's display data: its source url, optional alt text, how it scales, and a
 * bias alignment that defaults to centre.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.layout.ContentScale

data class ImageUiModel(
    override val properties: List<ContainerPropertiesUiModel>?,
    val url: String,
    val alt: String? = null,
    val scale: ContentScale,
    val alignment: BiasAlignment = Alignment.Center as BiasAlignment
) : BlockStateUiModel
