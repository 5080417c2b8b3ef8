/*
 * Acts as a (Boolean) -> Unit callback that forwards the custom tab's closed flag to the view
 * model.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.ui.BaseContract

internal class CustomTabClosedHandler(
    private val viewModel: RoktViewModel
) : (Boolean) -> Unit {
    override fun invoke(isClosed: Boolean) {
        viewModel.setEvent(BaseContract.Event.CustomTabClosed(isClosed))
    }
}
