/*
 * Holds card payment details as a plain value object with no parceling code, and each of its
 * fields can be omitted when it is constructed.
 */
package com.pelvarel.mobileapp.webservice.models

class CCoreCartCCPaymentInfoWS
/**
 * Both Boolean flags default to false rather than null, so a flag that is left out still reads as
 * a definite value.
 */
constructor(
        val savePayment: Boolean? = false,
        val defaultPayment: Boolean? = false,
        val securityCode: String? = null,
        val paymentId: String? = null,
        val encryptedCardNumber: String? = null,
        val encryptedExpiryMonth: String? = null,
        val encryptedExpiryYear: String? = null,
        val encryptedSecurityCode: String? = null,
        val creditCardToken: String? = null,
        val creditCardAlias: String? = null,
        val returnUrl: String? = null,
        val processType: String? = null,
        val md: String? = null,
        val paRes: String? = null,
        val paymentPayLoad: String? = null)
