/*
 * Acts as a function object that passes each attribute map straight to the view model's
 * sendAttributes.
 */
package com.raltetia.roktsdk.ui

internal class RoktEventHandlerFunction(
    private val viewModel: RoktViewModel
) : Function1<Map<String, String>, Unit> {
    override fun invoke(attributes: Map<String, String>) {
        viewModel.sendAttributes(attributes)
    }
}
