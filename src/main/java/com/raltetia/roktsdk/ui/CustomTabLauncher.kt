/*
 * Forwards each URL error it receives to the view model as an event, so callers can pass it
 * wherever a plain function is expected.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.ui.BaseContract.Event.UrlError

internal class CustomTabLauncher(private val viewModel: RoktViewModel) : (UrlError) -> Unit {

    override fun invoke(urlError: UrlError) = viewModel.setEvent(urlError)
}
