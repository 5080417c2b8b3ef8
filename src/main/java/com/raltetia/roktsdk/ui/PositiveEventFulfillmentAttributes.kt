/*
 * Implements FulfillmentAttributes by passing each attribute map unchanged to the view model's
 * sendAttributes.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.FulfillmentAttributes

class PositiveEventFulfillmentAttributes(
    private val viewModel: RoktViewModel
) : FulfillmentAttributes {
    override fun sendAttributes(attributes: Map<String, String>) {
        viewModel.sendAttributes(attributes)
    }
}
