/*
 * Groups the card, third-party and browser details of one payment, each defaulting to null.
 */
package com.pelvarel.mobileapp.webservice.models

data class CCoreCartPaymentInfoWS(
    val ccPaymentInfo: CCoreCartCCPaymentInfoWS? = null,
    var thirdPartyPayment: CCoreCartThirdPartyPaymentInfoWS? = null,
    var browserInfo: BrowserInfoWS? = null)
