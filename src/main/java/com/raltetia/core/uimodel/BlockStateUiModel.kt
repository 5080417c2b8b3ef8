package com.raltetia.core.uimodel

/**
 * A UI model whose properties are given per interaction state (default, pressed, hovered, focussed,
 * disabled), one entry per breakpoint.
 */
interface BlockStateUiModel : UiModel {
    val properties: List<*>?
}
