/*
 * Suspending callable that tells the view model the layout has loaded.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.ui.BaseContract

internal class LayoutLoadedEvent(private val viewModel: RoktViewModel) {
    suspend operator fun invoke() {
        viewModel.setEvent(BaseContract.Event.LayoutLoaded)
    }
}
