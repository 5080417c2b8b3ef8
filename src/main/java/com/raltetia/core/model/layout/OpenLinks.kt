package com.raltetia.core.model.layout

/**
 * Where a link opens, in the Int form TextModel.linkBehavior and ButtonModel.openTarget hold.
 */
object OpenLinks {
    const val Internally = 1
    const val Externally = 2
}
