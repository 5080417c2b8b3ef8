/*
 * A mutable holder that pairs a price with a language string.
 */
package com.pelvarel.mobileapp.webservice.models

class KlarnaLearnMoreRequestWS(var price: Double, var language: String)
