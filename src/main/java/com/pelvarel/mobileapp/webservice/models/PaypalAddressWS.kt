/*
 * Plain mutable holder of address fields, each nullable; only streetAddress may be omitted, and it
 * then defaults to null.
 */
package com.pelvarel.mobileapp.webservice.models

class PaypalAddressWS(var countryCodeAlpha2: String?, var firstName: String?, var lastName: String?, var line1: String?, var locality: String?,
                      var postalCode: String?, var recipientName: String?, var region: String?, var streetAddress: String? = null)
