/*
 * Groups three nullable strings in a data class, so keys compare equal by value.
 */
package com.pelvarel.mobileapp.webservice.models

data class OrderSummaryItemKey (
        val address: String?,
        val giftCardRecipientEmail: String?,
        val deliveryModeCode: String?
)
