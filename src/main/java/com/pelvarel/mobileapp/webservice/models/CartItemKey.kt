/*
 * Value-equal pair of a nullable fulfillment type and gift card recipient.
 */
package com.pelvarel.mobileapp.webservice.models

data class CartItemKey constructor(
        val fulfillmentType: String?,
        val giftCardRecipient: String?
)
