package com.pelvarel.mobileapp.webservice.models

/**
 * Delivery modes of the legacy cart grouped by kind.
 */
class DeliveryModeGroupsWS(
    val emailDeliveryMode: DeliveryModeGroupWS? = null,
    val shipFromStoreDeliveryMode: DeliveryModeGroupWS? = null,
    val shipToHomeDeliveryMode: DeliveryModeGroupWS? = null,
    val shipToStoreDeliveryMode: List<DeliveryModeGroupWS>? = null
)
