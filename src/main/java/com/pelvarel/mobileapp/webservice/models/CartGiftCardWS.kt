package com.pelvarel.mobileapp.webservice.models

/**
 * Request body to add or remove a gift card on the legacy cart.
 */
class CartGiftCardWS(
    val giftCardNumber: String? = null,
    val giftCardPin: String? = null
)
