/*
 * Describes an overlay as plain data: its alignment, a backdrop with optional image, placement,
 * scale and color, its children and overflow models, and its transition settings.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

/**
 * Implements StatelessUiModel by overriding properties; every field is a val, but the ArrayList
 * fields can still be changed in place.
 */
data class OverlayUiModel(
    override val properties: ArrayList<StatelessUiModel>?,
    val overlayAlignment: BiasAlignment,
    val backdropImageUrl: ThemeUrlUiModel?,
    val backdropImagePosition: BiasAlignment,
    val backdropImageScale: ContentScale,
    val allowBackdropToClose: Boolean,
    val backDropBackgroundColor: Color,
    val overlayProperties: ArrayList<StatelessUiModel>?,
    val children: ArrayList<UiModel>,
    val backgroundImageUiModel: ImageUiModel?,
    val backgroundColor: Color?,
    val overflow: List<UiModel>,
    val transitionProperty: ContainerPropertiesUiModel?,
    val transitionDuration: Int,
) : StatelessUiModel
