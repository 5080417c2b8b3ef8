/*
 * Start, Center and End carry biases of -1, 0 and 1.
 */
package com.raltetia.core.uimodel

internal sealed class ArrangementUiModel(val bias: Float) {
    object Start : ArrangementUiModel(-1f)
    object Center : ArrangementUiModel(0f)
    object End : ArrangementUiModel(1f)
}
