/*
 * Mutable address holder whose fields all default to null; it is not Parcelable.
 */
package com.pelvarel.mobileapp.webservice.models

class VerificationAddressWS(
    var country: CountryWS?= null,
    var region: RegionWS?= null,
    var line1: String? = null,
    var line2: String? = null,
    var postalCode: String? = null,
    var town: String? = null
)
