package com.pelvarel.mobileapp.webservice.models

/**
 * Result of a card tokenization call; isSuccessful may be null.
 */
class CreditCardTokenWS(val token: String, val error: String, val isSuccessful: Boolean?)
