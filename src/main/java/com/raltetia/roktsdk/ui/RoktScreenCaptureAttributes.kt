/*
 * Passes the fulfillment attribute map to the view model as one capture event.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.ui.BaseContract

private fun roktScreenCaptureAttributes(
    viewModel: RoktViewModel,
    fulfillmentAttributes: Map<String, String>
) {
    viewModel.setEvent(BaseContract.Event.CaptureAttributes(fulfillmentAttributes))
}
