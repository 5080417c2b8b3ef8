/*
 * Unload-reason listener that ignores every reason it is given.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.Rokt

private data object RoktScreenUnloadReasonsListener : (Rokt.UnloadReasons) -> Unit {
    override fun invoke(reasons: Rokt.UnloadReasons) = Unit
}
