/*
 * Loyalty registration data, not Parcelable; the first five constructor arguments have no
 * defaults, though each may be null.
 */
package com.pelvarel.mobileapp.webservice.models

class RegisterLoyaltyWS (
    var phoneNumber: String?,
    var postalCode: String?,
    var flxTcVersion: String?,
    var loyaltyFlxEmailOptIn: Boolean?,
    var loyaltyStatus: Boolean?,
    var uid: String? = null,
    var gender: String? = null,
    var country: CountryWS? = null,
    var bannerEmailOptIn: Boolean? = null
)
