package com.raltetia.core.uimodel

/**
 * A UI model whose properties have no interaction states, one entry per breakpoint.
 */
interface StatelessUiModel : UiModel {
    val properties: List<*>?
}
