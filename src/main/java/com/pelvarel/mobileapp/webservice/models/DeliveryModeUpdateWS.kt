package com.pelvarel.mobileapp.webservice.models

/**
 * Request body to choose the delivery mode of the legacy cart.
 */
class DeliveryModeUpdateWS(
    val deliveryModeId: String? = null
)
