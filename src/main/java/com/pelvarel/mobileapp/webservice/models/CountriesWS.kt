package com.pelvarel.mobileapp.webservice.models

/**
 * Countries offered for addresses.
 */
class CountriesWS(
    val countries: List<CountryWS>? = null
)
