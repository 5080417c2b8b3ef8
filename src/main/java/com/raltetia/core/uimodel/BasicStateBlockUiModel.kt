/*
 * Holds one value per interaction state, where only the default is required.
 */
package com.raltetia.core.uimodel

data class BasicStateBlockUiModel<T>(
    val default: T,
    val pressed: T? = null,
    val hovered: T? = null,
    val focussed: T? = null,
    val disabled: T? = null
)
