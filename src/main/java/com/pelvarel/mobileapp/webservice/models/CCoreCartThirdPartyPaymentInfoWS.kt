/*
 * A plain holder for optional payment fields that default to null; it is not Parcelable, and only
 * paymentMethod can be reassigned.
 */
package com.pelvarel.mobileapp.webservice.models

class CCoreCartThirdPartyPaymentInfoWS(
    var paymentMethod: String? = null,
    val paymentPayLoad: String? = null,
    val returnUrl: String? = null,
    val resultCode: String? = null,
    val md: String? = null,
    val paReq: String? = null,
    val paRes: String? = null,
    val paymentData: String? = null,
    val termUrl: String? = null,
    val redirectUrl: String? = null,
    val processType: String? = null
)
