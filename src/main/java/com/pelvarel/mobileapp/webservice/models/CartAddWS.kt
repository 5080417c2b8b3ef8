/*
 * Request body for adding a product to the cart. Only productId is required, and the quantity
 * defaults to 1.
 */
package com.pelvarel.mobileapp.webservice.models

import com.squareup.moshi.Json

class CartAddWS(var productId: String,
                         var productQuantity: Int = 1,
                         var pickupStore: String? = null,
                         @field:Json(name = "g-recaptcha-response")
                         var recaptcha_response: String? = null,
                         var entryType: String? = null,
                         var additionalAttributes: CartAddAdditionalAttributesWS? = null,
                         var fulfillmentMode: String? = null)
