/*
 * Pairs an optional list of entries and a name with a delivery mode group and its type; only
 * entries and name default to null.
 */
package com.pelvarel.mobileapp.cart.models

import com.pelvarel.mobileapp.webservice.models.DeliveryModeGroupEnum
import com.pelvarel.mobileapp.webservice.models.DeliveryModeGroupWS

class ShippingMode(
        val entries: List<Entry>? = null,
        val name: String? = null,
        val deliveryModeGroupWS: DeliveryModeGroupWS?,
        val type: DeliveryModeGroupEnum?
) {
}
