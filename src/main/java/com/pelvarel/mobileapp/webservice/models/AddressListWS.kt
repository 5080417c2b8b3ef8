/*
 * Groups a user's addresses and additional addresses with an optional email and default billing
 * and shipping addresses.
 */
package com.pelvarel.mobileapp.webservice.models

class AddressListWS(var addresses: List<AddressWS>, var additionalAddress: List<AddressWS>) {
    var emailAddress: String? = null
    var defaultBillingAddress: AddressWS? = null
    var defaultShippingAddress: AddressWS? = null
}
