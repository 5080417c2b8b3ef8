/*
 * A parameterless action whose invoke does nothing and returns Unit.
 */
package com.raltetia.roktsdk.ui

private data object RoktScreenNoOpAction1 : () -> Unit {
    override fun invoke() = onInvoke()
    private fun onInvoke() = Unit
}
