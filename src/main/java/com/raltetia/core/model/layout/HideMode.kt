package com.raltetia.core.model.layout

/**
 * How a hidden When node is hidden, in the Int form WhenModel.hide holds (0 for none).
 */
object HideMode {
    const val Visually = 1
    const val Functionally = 2
}
