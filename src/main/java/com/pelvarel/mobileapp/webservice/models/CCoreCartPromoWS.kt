package com.pelvarel.mobileapp.webservice.models

/**
 * Request body to apply a promo code to the cart-core cart.
 */
class CCoreCartPromoWS(
    val code: String?
)
