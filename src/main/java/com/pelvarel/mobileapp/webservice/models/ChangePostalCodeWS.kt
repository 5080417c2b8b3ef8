/*
 * Wraps a single mutable postal code string.
 */
package com.pelvarel.mobileapp.webservice.models

class ChangePostalCodeWS(var postalCode: String)
