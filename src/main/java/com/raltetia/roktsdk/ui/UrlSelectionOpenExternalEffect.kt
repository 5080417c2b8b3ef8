/*
 * Wraps a URL selection event so that invoking it yields an effect that opens the event's url
 * externally.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.ui.BaseContract
import com.raltetia.roktsdk.RoktSdkContract

internal class UrlSelectionOpenExternalEffect(private val event: BaseContract.Event.UrlSelection) :
    Function0<RoktSdkContract.Effect> {
    override fun invoke(): RoktSdkContract.Effect =
        RoktSdkContract.Effect.OpenUrlExternal(url = event.url)
}
