/*
 * Turns a response button selection into an external URL-open effect that also carries the event's
 * moveToNextOffer flag.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.ui.BaseContract
import com.raltetia.core.ui.ResponseOptionProvider
import com.raltetia.core.uimodel.ResponseOptionUiModel
import com.raltetia.roktsdk.RoktSdkContract

internal class ResponseSelectionOpenUrlEffect(
    val responseModel: ResponseOptionProvider,
    val event: BaseContract.Event.ResponseButtonSelected
) : Function0<RoktSdkContract.Effect> {
    override fun invoke(): RoktSdkContract.Effect {
        // Precondition: responseModel must be a ResponseOptionUiModel, or this cast throws
        // ClassCastException.
        val url = (responseModel as ResponseOptionUiModel).url

        // A null url becomes an empty string here.
        return RoktSdkContract.Effect.OpenUrlExternal(
            url.orEmpty(),
            event.moveToNextOffer
        )
    }
}
