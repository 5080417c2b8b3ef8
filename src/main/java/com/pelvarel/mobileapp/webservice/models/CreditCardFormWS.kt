package com.pelvarel.mobileapp.webservice.models

/**
 * Request body carrying only the card number.
 */
class CreditCardFormWS(val cardNumber: String)
