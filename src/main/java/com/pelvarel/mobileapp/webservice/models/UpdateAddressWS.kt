/*
 * Mutable address payload with no parceling; every field is nullable and can be changed after
 * construction. Only companyName and recordType have defaults, null and "S", so callers must pass
 * all other fields explicitly, even when null.
 */
package com.pelvarel.mobileapp.webservice.models

class UpdateAddressWS(
        var billingAddress: Boolean?,
        var country: CountryWS?,
        var defaultAddress: Boolean?,
        var email: String?,
        var firstName: String?,
        var formattedAddress: String?,
        var id: String?,
        var lastName: String?,
        var line1: String?,
        var line2: String?,
        var phone: String?,
        var postalCode: String?,
        var region: RegionWS?,
        var setAsBilling: Boolean?,
        var setAsDefaultBilling: Boolean?,
        var setAsDefaultShipping: Boolean?,
        var shippingAddress: Boolean?,
        var town: String?,
        var visibleInAddressBook: Boolean?,
        var type: String?,
        var isFPO: Boolean?,
        var regionFPO: String?,
        var companyName: String? = null,
        var recordType: String? = "S"
)
