package com.raltetia.core.model.layout

/**
 * One value per interaction state; each slot is untyped and nullable.
 */
data class BasicStateBlockModel(
    val default: Any?,
    val pressed: Any?,
    val hovered: Any?,
    val focussed: Any?,
    val disabled: Any?
)
