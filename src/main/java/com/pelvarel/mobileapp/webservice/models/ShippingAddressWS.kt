/*
 * Pairs an optional address with a save-in-address-book flag that defaults to false.
 */
package com.pelvarel.mobileapp.webservice.models

class ShippingAddressWS(
        var shippingAddress: AddressWS? = null,
        var saveInAddressBook: Boolean? = false)
