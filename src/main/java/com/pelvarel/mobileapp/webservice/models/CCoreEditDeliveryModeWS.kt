/*
 * Carries a chosen delivery mode code, location and short region code, each defaulting to null.
 */
package com.pelvarel.mobileapp.webservice.models

data class CCoreEditDeliveryModeWS(var selectedDeliveryModeCode : String? = null,
                                   val locationId : String? = null,
                                   var regionIsocodeShort: String? = null)
