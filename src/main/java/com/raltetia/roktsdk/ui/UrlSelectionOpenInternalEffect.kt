/*
 * Wraps a URL selection event so that invoking it yields an OpenUrlInternal effect for the event's
 * url.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.ui.BaseContract
import com.raltetia.roktsdk.RoktSdkContract

internal class UrlSelectionOpenInternalEffect(private val event: BaseContract.Event.UrlSelection) :
    Function0<RoktSdkContract.Effect> {
    override fun invoke(): RoktSdkContract.Effect =
        RoktSdkContract.Effect.OpenUrlInternal(
            url = event.url
        )
}
