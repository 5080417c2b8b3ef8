package com.raltetia.core.model.layout

/**
 * One value per interaction state; only the default slot is always set.
 */
data class BasicStateBlockModel<out T>(
    val default: T,
    val pressed: T?,
    val hovered: T?,
    val focussed: T?,
    val disabled: T?
)
