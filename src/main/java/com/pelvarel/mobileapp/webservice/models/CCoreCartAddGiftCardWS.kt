package com.pelvarel.mobileapp.webservice.models

/**
 * Request body to apply a gift card to the cart-core cart.
 */
class CCoreCartAddGiftCardWS(
    val giftCardNumber: String?,
    val giftCardPin: String?
)
