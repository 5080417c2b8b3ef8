package com.pelvarel.mobileapp.webservice.models

/**
 * Countries offered for addresses.
 */
class CountriesWS(
    var countries: List<CountryWS>? = null
)
