/*
 * Splits delivery options into two lists, read from the JSON keys SHIP_TO_STORE and DC; entries
 * may be null.
 */
package com.pelvarel.mobileapp.webservice.models

import com.squareup.moshi.Json

data class CCoreDeliveryModesWS(
    @field:Json(name = "SHIP_TO_STORE")
    val shipToStoreDeliveryModes: List<CCoreDeliveryModeWS?>,

    @field:Json(name = "DC")
    val distributionCenterDeliveryModes: List<CCoreDeliveryModeWS?>
)
