/*
 * Holds a cart order request in which every field is nullable and defaults to null, so callers set
 * only what they need; the var fields can be reassigned after construction.
 */
package com.pelvarel.mobileapp.webservice.models

data class CCoreCartOrderWS(
    var deviceId: String? = null,
    val siteId: String? = null,
    val salesPersonId: String? = null,
    var sid: String? = null,
    val preferredLanguage: String? = null,
    val termsAndCondition: Boolean? = null,
    val optIn: Boolean? = null,
    val isNoChargeOrder: Boolean? = null,
    val cookieSetTime: String? = null,
    val email: String? = null,
    var checkoutType: String? = null,
    var payment: CCoreCartPaymentInfoWS? = null,
    var shippingAddress: CCoreCartAddressWS? = null,
    var billingAddress: CCoreCartAddressWS? = null)
