/*
 * Carries a cart id and its item count, which defaults to zero.
 */
package com.pelvarel.mobileapp.webservice.models

class CCoreCartItemCountWS(
    val cartId: String?,
    val totalItemsCount: Int = 0
)
