package com.pelvarel.mobileapp.webservice.utils

import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.CountryWS
import com.pelvarel.mobileapp.webservice.models.RegionWS

/**
 * Builds an address-book entry from its plain fields; the region is given by its short code and
 * the country by its name.
 */
fun convertToAddressWS(
    id: String,
    firstName: String,
    lastName: String,
    line1: String,
    town: String,
    regionIsocodeShort: String,
    postalCode: String,
    countryName: String,
    phone: String,
    defaultAddress: Boolean,
    shippingAddress: Boolean
): AddressWS = AddressWS(
    id = id,
    firstName = firstName,
    lastName = lastName,
    line1 = line1,
    town = town,
    region = RegionWS(isocodeShort = regionIsocodeShort),
    postalCode = postalCode,
    country = CountryWS(name = countryName),
    phone = phone,
    defaultAddress = defaultAddress,
    shippingAddress = shippingAddress
)
