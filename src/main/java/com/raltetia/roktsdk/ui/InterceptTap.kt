package com.raltetia.roktsdk.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Calls onTap when the first-down pointer is released, then returns once that pointer is no longer
 * pressed.
 */
private suspend fun AwaitPointerEventScope.awaitTap(pass: PointerEventPass, onTap: () -> Unit) {
    // Suspends until a first down on the given pass; later events are read on the same pass.
    val tapPointer = awaitFirstDown(pass = pass)
    while (true) {
        val result = awaitPointerEvent(pass)
        // Check if the pointer has been released
        if (result.changes[0].id == tapPointer.id && !result.changes[0].pressed) {
            onTap()
        }

        // Stop once the tapped pointer is no longer pressed
        if (result.changes.none { it.id == tapPointer.id && it.pressed }) {
            break
        }
    }
}
