package com.raltetia.core.uimodel

/**
 * How a text's letters are cased when it is drawn.
 */
enum class TextTransformUiModel {
    None,
    Capitalize,
    UpperCase,
    LowerCase
}
