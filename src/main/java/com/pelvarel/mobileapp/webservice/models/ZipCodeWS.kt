/*
 * Pairs a zip code with an optional country, compared by value.
 */
package com.pelvarel.mobileapp.webservice.models

data class ZipCodeWS(var zipCode:String, var countryWS: CountryWS?)
